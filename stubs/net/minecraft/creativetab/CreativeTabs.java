// Stand-in for Minecraft 1.12.2's net.minecraft.creativetab.CreativeTabs: a creative inventory tab with its icon.
package net.minecraft.creativetab;

import net.minecraft.item.ItemStack;

public abstract class CreativeTabs
{
	/**
	 * The label is ignored here, while vanilla stores it and registers the tab.
	 */
	public CreativeTabs(String label)
	{
	}

	/** getTabIconItem */
	public abstract ItemStack func_78016_d();
}
