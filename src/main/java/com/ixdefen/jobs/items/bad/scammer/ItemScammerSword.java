/*
 * Defines a sword whose registry name and the name passed to func_77655_b both come from the
 * constructor argument, which is also kept so registerItemModel can register a renderer for this
 * sword at metadata 0 under it.
 */
package com.ixdefen.jobs.items.bad.scammer;

import com.ixdefen.jobs.IxdeFenServerJobsMain;

import net.minecraft.item.Item;
import net.minecraft.item.ItemSword;

public class ItemScammerSword extends ItemSword {

	private String name;

	public ItemScammerSword(ToolMaterial material, String name) {
		super(material);
		this.setRegistryName(name);
		this.func_77655_b(name);
		this.name = name;
	}

    public void registerItemModel(Item item) {
        IxdeFenServerJobsMain.proxy.registerItemRenderer(this, 0, name);
    }
}
