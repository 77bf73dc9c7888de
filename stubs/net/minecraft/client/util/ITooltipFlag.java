// Stand-in for Minecraft 1.12.2's net.minecraft.client.util.ITooltipFlag: whether tooltips show advanced details.
package net.minecraft.client.util;

public interface ITooltipFlag
{
	enum TooltipFlags implements ITooltipFlag
	{
		NORMAL(false),
		ADVANCED(true);

		/**
		 * Minecraft's interface exposes this as isAdvanced(); this stub has no such method.
		 */
		private final boolean advanced;

		TooltipFlags(boolean advanced)
		{
			this.advanced = advanced;
		}
	}
}
