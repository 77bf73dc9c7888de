// Stand-in for Minecraft 1.12.2's net.minecraft.creativetab.CreativeTabs: a creative inventory tab with its icon.
package net.minecraft.creativetab;

import net.minecraft.item.ItemStack;

public abstract class CreativeTabs
{
	private final String tabLabel;

	public CreativeTabs(String label)
	{
		this.tabLabel = label;
	}

	/** getTabLabel */
	public String func_78013_b()
	{
		return tabLabel;
	}

	/** getTabIconItem */
	public abstract ItemStack func_78016_d();
}
