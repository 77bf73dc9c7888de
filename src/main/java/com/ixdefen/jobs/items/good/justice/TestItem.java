package com.ixdefen.jobs.items.good.justice;

import com.ixdefen.jobs.items.ItemBase;

/**
 * Plain item with no behaviour, kept for testing.
 */
public class TestItem extends ItemBase {

	public TestItem(String name) {
		// Adds nothing to ItemBase, so it still shows in the mod's creative tab.
		super(name);
	}
}
