// Stand-in for Minecraft 1.12.2's net.minecraft.client.gui.GuiButton: a clickable labelled button; drawing it records it in the ScreenDriver's frame.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiButton extends Gui
{
	/** width */
	public int field_146120_f;
	/** height */
	public int field_146121_g;
	/** x */
	public int field_146128_h;
	/** y */
	public int field_146129_i;
	/** displayString */
	public String field_146126_j;
	/** id */
	public int field_146127_k;
	/** enabled */
	public boolean field_146124_l;
	/** visible */
	public boolean field_146125_m;
	/** hovered, as of the last draw */
	protected boolean field_146123_n;

	public GuiButton(int buttonId, int x, int y, int widthIn, int heightIn, String buttonText)
	{
		this.field_146124_l = true;
		this.field_146125_m = true;
		this.field_146127_k = buttonId;
		this.field_146128_h = x;
		this.field_146129_i = y;
		this.field_146120_f = widthIn;
		this.field_146121_g = heightIn;
		this.field_146126_j = buttonText;
	}

	/** drawButton: a visible button notes whether the mouse is on it, then draws its centred label. */
	public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks)
	{
		if (this.field_146125_m)
		{
			this.field_146123_n = mouseX >= this.field_146128_h && mouseY >= this.field_146129_i
				&& mouseX < this.field_146128_h + this.field_146120_f && mouseY < this.field_146129_i + this.field_146121_g;
			ScreenDriver.drewButton(this);
			FontRenderer font = mc.field_71466_p;
			// Minecraft draws a hovered enabled label in 16777120; this stub never changes colour
			// on hover.
			font.func_175063_a(this.field_146126_j, (float) (this.field_146128_h + this.field_146120_f / 2 - font.func_78256_a(this.field_146126_j) / 2),
				(float) (this.field_146129_i + (this.field_146121_g - 8) / 2), this.field_146124_l ? 14737632 : 10526880);
		}
	}

	/** mousePressed: true when the button is enabled, visible and under the mouse. */
	public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY)
	{
		return this.field_146124_l && this.field_146125_m && mouseX >= this.field_146128_h && mouseY >= this.field_146129_i
			&& mouseX < this.field_146128_h + this.field_146120_f && mouseY < this.field_146129_i + this.field_146121_g;
	}
}
