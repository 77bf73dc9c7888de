// Stand-in for Minecraft 1.12.2's net.minecraft.client.gui.inventory.GuiInventory: the player's inventory screen, with the recipe book button (id 10) that shifts it right.
package net.minecraft.client.gui.inventory;

import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiButtonImage;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

public class GuiInventory extends GuiContainer
{
	private static final ResourceLocation INVENTORY_BACKGROUND = new ResourceLocation("textures/gui/container/inventory.png");
	private static final ResourceLocation RECIPE_BUTTON_TEXTURE = new ResourceLocation("textures/gui/recipe_button.png");

	/** The recipe book panel is open (it starts closed on each opening here). */
	private boolean recipeBookShown;
	private boolean widthTooNarrow;
	private GuiButtonImage recipeButton;

	public GuiInventory(EntityPlayer player)
	{
		super(player.field_71069_bz);
	}

	/** initGui: centred, or shifted right to make room for an open recipe book on a wide screen; adds the recipe book button. */
	@Override
	public void func_73866_w_()
	{
		// Minecraft opens the creative screen instead for a creative player; this stub never does.
		this.field_146292_n.clear();
		super.func_73866_w_();
		this.widthTooNarrow = this.field_146294_l < 379;
		this.field_147003_i = screenLeft();
		this.recipeButton = new GuiButtonImage(10, this.field_147003_i + 104, this.field_146295_m / 2 - 22, 20, 18, 0, 168, 19, RECIPE_BUTTON_TEXTURE);
		this.field_146292_n.add(this.recipeButton);
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		this.func_146276_q_();
		super.func_73863_a(mouseX, mouseY, partialTicks);
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
	{
		this.field_146297_k.func_110434_K().func_110577_a(INVENTORY_BACKGROUND);
	}

	/** actionPerformed: button 10 opens or closes the recipe book and moves the screen and itself. */
	@Override
	protected void func_146284_a(GuiButton button) throws IOException
	{
		if (button.field_146127_k == 10)
		{
			this.recipeBookShown = !this.recipeBookShown;
			this.field_147003_i = screenLeft();
			this.recipeButton.func_191746_c(this.field_147003_i + 104, this.field_146295_m / 2 - 22);
		}
	}

	private int screenLeft()
	{
		if (this.recipeBookShown && !this.widthTooNarrow)
		{
			return 177 + (this.field_146294_l - this.field_146999_f - 200) / 2;
		}
		return (this.field_146294_l - this.field_146999_f) / 2;
	}
}
