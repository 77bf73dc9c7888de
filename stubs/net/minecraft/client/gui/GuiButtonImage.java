// Stand-in for Minecraft 1.12.2's net.minecraft.client.gui.GuiButtonImage: a button drawn from a texture region.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

/**
 * Unlike the game, the three texture offsets are ignored: drawing binds the texture but draws no
 * region.
 */
public class GuiButtonImage extends GuiButton
{
	private final ResourceLocation resourceLocation;

	public GuiButtonImage(int buttonId, int x, int y, int widthIn, int heightIn, int textureOffsetX, int textureOffsetY, int yDiffTextIn, ResourceLocation resource)
	{
		super(buttonId, x, y, widthIn, heightIn, "");
		this.resourceLocation = resource;
	}

	/** setPosition */
	public void func_191746_c(int x, int y)
	{
		this.field_146128_h = x;
		this.field_146129_i = y;
	}

	@Override
	public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks)
	{
		if (this.field_146125_m)
		{
			this.field_146123_n = mouseX >= this.field_146128_h && mouseY >= this.field_146129_i
				&& mouseX < this.field_146128_h + this.field_146120_f && mouseY < this.field_146129_i + this.field_146121_g;
			ScreenDriver.drewButton(this);
			mc.func_110434_K().func_110577_a(this.resourceLocation);
		}
	}
}
