// Stand-in for Minecraft 1.12.2's net.minecraft.client.renderer.RenderHelper: GL lighting switches, which have nothing to light here.
package net.minecraft.client.renderer;

public class RenderHelper
{
	/** enableGUIStandardItemLighting */
	public static void func_74520_c()
	{
	}

	/** disableStandardItemLighting */
	public static void func_74518_a()
	{
	}
}
