// Stand-in for Minecraft 1.12.2's net.minecraft.client.gui.inventory.GuiContainer (with Forge's getGuiLeft/getGuiTop): a screen showing a container, centred at its size.
package net.minecraft.client.gui.inventory;

import java.io.IOException;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.Container;

public abstract class GuiContainer extends GuiScreen
{
	/** xSize, ySize: the size of the container's picture */
	protected int field_146999_f = 176;
	protected int field_147000_g = 166;
	/** inventorySlots */
	public Container field_147002_h;
	/** guiLeft, guiTop: its top-left corner */
	protected int field_147003_i;
	protected int field_147009_r;

	public GuiContainer(Container inventorySlotsIn)
	{
		this.field_147002_h = inventorySlotsIn;
	}

	/** initGui: centres the container. */
	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();
		this.field_147003_i = (this.field_146294_l - this.field_146999_f) / 2;
		this.field_147009_r = (this.field_146295_m - this.field_147000_g) / 2;
	}

	/** drawScreen: the container's background, then the buttons. */
	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		this.func_146976_a(partialTicks, mouseX, mouseY);
		super.func_73863_a(mouseX, mouseY, partialTicks);
	}

	/** drawGuiContainerBackgroundLayer */
	protected abstract void func_146976_a(float partialTicks, int mouseX, int mouseY);

	/** keyTyped: Escape or the inventory key (E, 18) closes the container. */
	@Override
	protected void func_73869_a(char typedChar, int keyCode) throws IOException
	{
		// 18 is fixed here; Minecraft checks whatever key the player bound to the inventory.
		if (keyCode == 1 || keyCode == 18)
		{
			this.field_146297_k.field_71439_g.func_71053_j();
		}
	}

	/** onGuiClosed: the container is told it closes. */
	@Override
	public void func_146281_b()
	{
		if (this.field_146297_k.field_71439_g != null)
		{
			this.field_147002_h.func_75134_a(this.field_146297_k.field_71439_g);
		}
	}

	public int getGuiLeft()
	{
		return this.field_147003_i;
	}

	public int getGuiTop()
	{
		return this.field_147009_r;
	}
}
