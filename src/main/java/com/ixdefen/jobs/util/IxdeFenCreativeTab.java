/*
 * Defines a creative-mode inventory tab whose label is passed to the constructor and whose icon is
 * one fixed item.
 */
package com.ixdefen.jobs.util;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

public class IxdeFenCreativeTab extends CreativeTabs {

    public IxdeFenCreativeTab(String label) {
        super(label);
    }

    @Override
    public ItemStack func_78016_d() {
        // Builds a new stack on each call instead of caching one.
        return new ItemStack(Items.field_151012_L);
    }
}
