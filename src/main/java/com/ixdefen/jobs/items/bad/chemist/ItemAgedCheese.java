package com.ixdefen.jobs.items.bad.chemist;

import com.ixdefen.jobs.items.ItemBase;

/**
 * Spread on a chemist bench to start a mixing run; BlockDisplay checks for this item.
 */
public class ItemAgedCheese extends ItemBase {

	public ItemAgedCheese(String name) {
		// Adds nothing to ItemBase. Its behaviour lives in the bench that receives it.
		super(name);
	}
}
