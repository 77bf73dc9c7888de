// Stand-in for Minecraft 1.12.2's net.minecraft.client.gui.GuiScreen (with Forge's GUI events): a screen of buttons the client shows.
package net.minecraft.client.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.common.MinecraftForge;

public class GuiScreen extends Gui
{
	/** buttonList */
	protected List<GuiButton> field_146292_n = new ArrayList<GuiButton>();
	/** width, in scaled pixels */
	public int field_146294_l;
	/** height, in scaled pixels */
	public int field_146295_m;
	/** mc */
	public Minecraft field_146297_k;
	/** fontRenderer */
	protected FontRenderer field_146289_q;

	/** setWorldAndResolution: on open; InitGuiEvent.Pre (unless cancelled: clear buttons, initGui), then Post. */
	public void func_146280_a(Minecraft mc, int width, int height)
	{
		this.field_146297_k = mc;
		this.field_146289_q = mc.field_71466_p;
		this.field_146294_l = width;
		this.field_146295_m = height;
		if (!MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.InitGuiEvent.Pre(this, this.field_146292_n)))
		{
			this.field_146292_n.clear();
			this.func_73866_w_();
		}
		MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.InitGuiEvent.Post(this, this.field_146292_n));
	}

	/** initGui: lay out the buttons; nothing by default. */
	public void func_73866_w_()
	{
	}

	/** drawScreen: by default draws the buttons. */
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		for (int i = 0; i < this.field_146292_n.size(); i++)
		{
			this.field_146292_n.get(i).func_191745_a(this.field_146297_k, mouseX, mouseY, partialTicks);
		}
	}

	/** drawDefaultBackground: darkens what lies behind the screen. */
	public void func_146276_q_()
	{
	}

	/** addButton */
	protected <T extends GuiButton> T func_189646_b(T buttonIn)
	{
		this.field_146292_n.add(buttonIn);
		return buttonIn;
	}

	/** actionPerformed: a button was clicked; nothing by default. */
	protected void func_146284_a(GuiButton button) throws IOException
	{
	}

	/** keyTyped: Escape (key 1) closes the screen. */
	protected void func_73869_a(char typedChar, int keyCode) throws IOException
	{
		if (keyCode == 1)
		{
			this.field_146297_k.func_147108_a(null);
		}
	}

	/** mouseClicked: a left click on each enabled visible button: ActionPerformedEvent.Pre, actionPerformed, Post. */
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException
	{
		if (mouseButton != 0)
		{
			return;
		}
		for (int i = 0; i < this.field_146292_n.size(); i++)
		{
			GuiButton button = this.field_146292_n.get(i);
			if (button.func_146116_c(this.field_146297_k, mouseX, mouseY))
			{
				GuiScreenEvent.ActionPerformedEvent.Pre event = new GuiScreenEvent.ActionPerformedEvent.Pre(this, button, this.field_146292_n);
				if (MinecraftForge.EVENT_BUS.post(event))
				{
					break;
				}
				button = event.getButton();
				// Minecraft plays the button's press sound first; no sound here.
				this.func_146284_a(button);
				if (this == this.field_146297_k.field_71462_r)
				{
					MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.ActionPerformedEvent.Post(this, event.getButton(), this.field_146292_n));
				}
			}
		}
	}

	/** drawHoveringText: a tooltip box with these lines at x,y (nothing for no lines). */
	public void func_146283_a(List<String> textLines, int x, int y)
	{
		if (!textLines.isEmpty())
		{
			ScreenDriver.drewTooltip(textLines);
			for (String line : textLines)
			{
				this.field_146289_q.func_175063_a(line, (float) x + 12, (float) y - 12, -1);
			}
		}
	}

	/** onGuiClosed: the screen is being replaced or closed. */
	public void func_146281_b()
	{
	}
}
