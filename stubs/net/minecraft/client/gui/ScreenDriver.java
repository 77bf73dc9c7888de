// Stand-in for the display, mouse and keyboard of Minecraft 1.12.2's client (LWJGL): records what a frame of the open screen draws and feeds clicks and keys to it, for the console host.
package net.minecraft.client.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Not a Minecraft class: screens report here what they draw; the host clears, draws a frame, reads it back. */
public final class ScreenDriver
{
	private static final List<String> STRINGS = new ArrayList<String>();
	private static final List<GuiButton> BUTTONS = new ArrayList<GuiButton>();
	private static final List<String> TEXT_FIELDS = new ArrayList<String>();
	private static final List<String> TOOLTIPS = new ArrayList<String>();

	private ScreenDriver()
	{
	}

	/** Forgets the last frame. */
	public static synchronized void clearFrame()
	{
		STRINGS.clear();
		BUTTONS.clear();
		TEXT_FIELDS.clear();
		TOOLTIPS.clear();
	}

	/** The strings drawn by the screen itself (drawString, drawCenteredString), in order. */
	public static synchronized List<String> strings()
	{
		return new ArrayList<String>(STRINGS);
	}

	/** The buttons drawn, in order (a button listed twice in a screen is drawn twice). */
	public static synchronized List<GuiButton> buttons()
	{
		return new ArrayList<GuiButton>(BUTTONS);
	}

	/** The texts of the text fields drawn. */
	public static synchronized List<String> textFields()
	{
		return new ArrayList<String>(TEXT_FIELDS);
	}

	/** The tooltip lines drawn (drawHoveringText), in order. */
	public static synchronized List<String> tooltips()
	{
		return new ArrayList<String>(TOOLTIPS);
	}

	/** The screen's button list (the live list). */
	public static List<GuiButton> buttonList(GuiScreen screen)
	{
		return screen.field_146292_n;
	}

	/** A left click at x,y on the screen. */
	public static void click(GuiScreen screen, int x, int y) throws IOException
	{
		screen.func_73864_a(x, y, 0);
	}

	/** A key press: its character and LWJGL key code. */
	public static void key(GuiScreen screen, char typedChar, int keyCode) throws IOException
	{
		screen.func_73869_a(typedChar, keyCode);
	}

	static synchronized void drewString(String text)
	{
		if (text != null)
		{
			STRINGS.add(text);
		}
	}

	static synchronized void drewButton(GuiButton button)
	{
		BUTTONS.add(button);
	}

	static synchronized void drewTextField(String text)
	{
		TEXT_FIELDS.add(text);
	}

	static synchronized void drewTooltip(List<String> lines)
	{
		TOOLTIPS.addAll(lines);
	}
}
