package com.ixdefen.jobs.blocks;

import com.ixdefen.jobs.IxdeFenServerJobsMain;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;

/**
 * Base of the mod's blocks. The name is both the registry name and the unlocalized name, and it
 * also names the item model.
 */
public class BlockBase extends Block {
    /**
     * Kept so that registerItemModel can name the model.
     */
    protected String name;

    public BlockBase(Material material, String name) {
        super(material);
        this.name = name;
        // Gives the translation key "tile.<name>".
        func_149663_c(name);
        setRegistryName(name);
    }

    /**
     * Returns this block rather than a plain Block, so calls can be chained from a subclass.
     */
    public BlockBase setCreativeTab(CreativeTabs tab) {
        super.func_149647_a(tab);
        return this;
    }

    /**
     * A new item form on each call, under the block's own registry name; register the one
     * returned and look it up again later with Item.func_150898_a.
     */
    public Item createItemBlock() {
        return new ItemBlock(this).setRegistryName(getRegistryName());
    }

    public void registerItemModel(Item itemBlock) {
        // Only metadata 0 gets a model.
        IxdeFenServerJobsMain.proxy.registerItemRenderer(itemBlock, 0, name);
    }
}
