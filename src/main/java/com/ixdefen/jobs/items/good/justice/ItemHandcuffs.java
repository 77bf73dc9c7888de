package com.ixdefen.jobs.items.good.justice;

import com.ixdefen.jobs.items.ItemBase;

/**
 * Cuffs the player it is used on; the cuffing itself is done in JobEvents.
 */
public class ItemHandcuffs extends ItemBase {

	public ItemHandcuffs(String name) {
		// Adds nothing to ItemBase. The cuffing is applied in JobEvents.
		super(name);
	}
}
