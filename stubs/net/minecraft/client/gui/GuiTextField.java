// Stand-in for Minecraft 1.12.2's net.minecraft.client.gui.GuiTextField: a one-line text box with a cursor; drawing it records its text in the ScreenDriver's frame.
package net.minecraft.client.gui;

public class GuiTextField extends Gui
{
	private final FontRenderer fontRenderer;
	private final int x;
	private final int y;
	private final int height;
	private String text = "";
	private int maxStringLength = 32;
	private boolean isFocused;
	private int cursorPosition;

	public GuiTextField(int componentId, FontRenderer fontrendererObj, int x, int y, int par5Width, int par6Height)
	{
		this.fontRenderer = fontrendererObj;
		this.x = x;
		this.y = y;
		this.height = par6Height;
	}

	/** getText */
	public String func_146179_b()
	{
		return this.text;
	}

	/** setMaxStringLength: text beyond it is cut. */
	public void func_146203_f(int length)
	{
		this.maxStringLength = length;
		if (this.text.length() > length)
		{
			this.text = this.text.substring(0, length);
			this.cursorPosition = Math.min(this.cursorPosition, length);
		}
	}

	/** setFocused */
	public void func_146195_b(boolean isFocusedIn)
	{
		this.isFocused = isFocusedIn;
	}

	/** writeText: inserts at the cursor the allowed characters of textToWrite that still fit. */
	public void func_146191_b(String textToWrite)
	{
		StringBuilder allowed = new StringBuilder();
		for (char c : textToWrite.toCharArray())
		{
			if (isAllowedCharacter(c))
			{
				allowed.append(c);
			}
		}
		int room = this.maxStringLength - this.text.length();
		String insert = allowed.length() > room ? allowed.substring(0, Math.max(room, 0)) : allowed.toString();
		// Inserted at the cursor only; Minecraft's writeText replaces any selected text.
		this.text = this.text.substring(0, this.cursorPosition) + insert + this.text.substring(this.cursorPosition);
		this.cursorPosition += insert.length();
	}

	/** deleteFromCursor: removes num characters after (num > 0) or before (num < 0) the cursor. */
	public void func_146175_b(int num)
	{
		if (this.text.isEmpty())
		{
			return;
		}
		int from = Math.max(0, Math.min(this.cursorPosition, this.cursorPosition + num));
		int to = Math.min(this.text.length(), Math.max(this.cursorPosition, this.cursorPosition + num));
		this.text = this.text.substring(0, from) + this.text.substring(to);
		this.cursorPosition = from;
	}

	/** textboxKeyTyped: while focused; edit and cursor keys, else the typed character if allowed. True when used. */
	public boolean func_146201_a(char typedChar, int keyCode)
	{
		if (!this.isFocused)
		{
			return false;
		}
		// No selection or Ctrl keys here; Minecraft also selects, copies, pastes and deletes whole
		// words.
		switch (keyCode)
		{
			case 14:
				func_146175_b(-1);
				return true;
			case 211:
				func_146175_b(1);
				return true;
			case 199:
				this.cursorPosition = 0;
				return true;
			case 203:
				this.cursorPosition = Math.max(0, this.cursorPosition - 1);
				return true;
			case 205:
				this.cursorPosition = Math.min(this.text.length(), this.cursorPosition + 1);
				return true;
			case 207:
				this.cursorPosition = this.text.length();
				return true;
			default:
				if (isAllowedCharacter(typedChar))
				{
					func_146191_b(Character.toString(typedChar));
					return true;
				}
				return false;
		}
	}

	/** drawTextBox: shows the text. */
	public void func_146194_f()
	{
		ScreenDriver.drewTextField(this.text);
		this.fontRenderer.func_175063_a(this.text, (float) (this.x + 4), (float) (this.y + (this.height - 8) / 2), 14737632);
	}

	/** As ChatAllowedCharacters: no section sign, no control characters, no DEL. */
	private static boolean isAllowedCharacter(char c)
	{
		return c != '\u00a7' && c >= ' ' && c != 127;
	}
}
