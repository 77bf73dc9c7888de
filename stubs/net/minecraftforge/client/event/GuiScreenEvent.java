// Stand-in for Forge 14.23's net.minecraftforge.client.event.GuiScreenEvent: events around a screen's init, drawing and button clicks.
package net.minecraftforge.client.event;

import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.fml.common.eventhandler.Cancelable;
import net.minecraftforge.fml.common.eventhandler.Event;

public class GuiScreenEvent extends Event
{
	private final GuiScreen gui;

	public GuiScreenEvent(GuiScreen gui)
	{
		this.gui = gui;
	}

	public GuiScreen getGui()
	{
		return gui;
	}

	/** Posted around initGui; the list is the screen's own button list, so buttons added here show on the screen. */
	public static class InitGuiEvent extends GuiScreenEvent
	{
		private final List<GuiButton> buttonList;

		public InitGuiEvent(GuiScreen gui, List<GuiButton> buttonList)
		{
			super(gui);
			this.buttonList = buttonList;
		}

		public List<GuiButton> getButtonList()
		{
			return buttonList;
		}

		/** Before initGui; cancelling skips the clearing of the buttons and initGui. */
		@Cancelable
		public static class Pre extends InitGuiEvent
		{
			public Pre(GuiScreen gui, List<GuiButton> buttonList)
			{
				super(gui, buttonList);
			}
		}

		/** After initGui. */
		public static class Post extends InitGuiEvent
		{
			public Post(GuiScreen gui, List<GuiButton> buttonList)
			{
				super(gui, buttonList);
			}
		}
	}

	/** Posted around a screen's drawScreen with the mouse position of that frame. */
	public static class DrawScreenEvent extends GuiScreenEvent
	{
		private final int mouseX;
		private final int mouseY;
		/**
		 * Forge exposes this through getRenderPartialTicks; this stub has no getter.
		 */
		private final float renderPartialTicks;

		public DrawScreenEvent(GuiScreen gui, int mouseX, int mouseY, float renderPartialTicks)
		{
			super(gui);
			this.mouseX = mouseX;
			this.mouseY = mouseY;
			this.renderPartialTicks = renderPartialTicks;
		}

		public int getMouseX()
		{
			return mouseX;
		}

		public int getMouseY()
		{
			return mouseY;
		}

		/** Before drawScreen; cancelling skips the screen's own drawing. */
		@Cancelable
		public static class Pre extends DrawScreenEvent
		{
			public Pre(GuiScreen gui, int mouseX, int mouseY, float renderPartialTicks)
			{
				super(gui, mouseX, mouseY, renderPartialTicks);
			}
		}

		/** After drawScreen: whatever handlers draw now lies on top of the screen. */
		public static class Post extends DrawScreenEvent
		{
			public Post(GuiScreen gui, int mouseX, int mouseY, float renderPartialTicks)
			{
				super(gui, mouseX, mouseY, renderPartialTicks);
			}
		}
	}

	/** Posted around a screen's actionPerformed for a clicked button. */
	public static class ActionPerformedEvent extends GuiScreenEvent
	{
		/**
		 * Final here with no setButton or setButtonList; Forge lets handlers replace both.
		 */
		private final GuiButton button;
		private final List<GuiButton> buttonList;

		public ActionPerformedEvent(GuiScreen gui, GuiButton button, List<GuiButton> buttonList)
		{
			super(gui);
			this.button = button;
			this.buttonList = buttonList;
		}

		public GuiButton getButton()
		{
			return button;
		}

		public List<GuiButton> getButtonList()
		{
			return buttonList;
		}

		/** Before actionPerformed; cancelling skips the click. */
		@Cancelable
		public static class Pre extends ActionPerformedEvent
		{
			public Pre(GuiScreen gui, GuiButton button, List<GuiButton> buttonList)
			{
				super(gui, button, buttonList);
			}
		}

		/** After actionPerformed, only while the clicked screen is still the one shown. */
		public static class Post extends ActionPerformedEvent
		{
			public Post(GuiScreen gui, GuiButton button, List<GuiButton> buttonList)
			{
				super(gui, button, buttonList);
			}
		}
	}
}
