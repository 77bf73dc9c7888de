// Stand-in for Minecraft 1.12.2's net.minecraft.client.gui.Gui: the drawing helpers of screens and buttons; drawn strings go to the ScreenDriver's frame.
package net.minecraft.client.gui;

public class Gui
{
	/** drawString, with shadow. */
	public void func_73731_b(FontRenderer fontRendererIn, String text, int x, int y, int color)
	{
		ScreenDriver.drewString(text);
		fontRendererIn.func_175063_a(text, (float) x, (float) y, color);
	}
}
