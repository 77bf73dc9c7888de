package com.ixdefen.jobs.items.good.justice;

import com.ixdefen.jobs.items.ItemBase;

/**
 * Frees a cuffed player; JobEvents checks for this item in the main hand.
 */
public class ItemHandcuffKey extends ItemBase {

	public ItemHandcuffKey(String name) {
		// Adds nothing to ItemBase. The key's effect is applied in JobEvents.
		super(name);
	}
}
