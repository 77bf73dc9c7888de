package com.ixdefen.jobs.items;

import com.ixdefen.jobs.IxdeFenServerJobsMain;

import net.minecraft.item.Item;

/**
 * Base of the mod's plain items. The name is both the registry name and the unlocalized name, and
 * it also names the item model, so it must be unique among the mod's items.
 */
public class ItemBase extends Item {

	protected String name;

	public ItemBase(String name) {
		this.name = name;
		// Gives the translation key "item.<name>".
		func_77655_b(name);
		setRegistryName(name);
		// creativeTab must already be set before any ItemBase is constructed.
		func_77637_a(IxdeFenServerJobsMain.creativeTab);
	}

	/**
	 * Model "jobs:<name>" at metadata 0.
	 */
	public void registerItemModel() {
		IxdeFenServerJobsMain.proxy.registerItemRenderer(this, 0, name);
	}
}
