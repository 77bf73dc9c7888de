// Stand-in for Minecraft 1.12.2's net.minecraft.client.gui.FontRenderer: measures text in the default font's pixel widths; drawing puts nothing on a real display.
package net.minecraft.client.gui;

public class FontRenderer
{
	/** getStringWidth: the pixels a string takes, § formatting codes not counted (bold adds one per character); 0 for null. */
	public int func_78256_a(String text)
	{
		if (text == null)
		{
			return 0;
		}
		int width = 0;
		boolean bold = false;
		for (int i = 0; i < text.length(); i++)
		{
			char c = text.charAt(i);
			if (c == '\u00a7' && i + 1 < text.length())
			{
				char code = Character.toLowerCase(text.charAt(++i));
				if (code == 'l')
				{
					bold = true;
				}
				else if (code == 'r' || (code >= '0' && code <= '9') || (code >= 'a' && code <= 'f'))
				{
					bold = false;
				}
				continue;
			}
			width += charWidth(c);
			if (bold && c != ' ')
			{
				width++;
			}
		}
		return width;
	}

	/** drawStringWithShadow: returns the x just past the text and its shadow (a null text draws nothing). */
	public int func_175063_a(String text, float x, float y, int color)
	{
		return text == null ? 0 : (int) x + func_78256_a(text) + 1;
	}

	/** Widths of the default ASCII font, one pixel of spacing included. */
	private static int charWidth(char c)
	{
		switch (c)
		{
			case ' ':
				return 4;
			case '!': case '\'': case ',': case '.': case ':': case ';': case 'i': case '|':
				return 2;
			case '`': case 'l':
				return 3;
			case '"': case '(': case ')': case '*': case 'I': case '[': case ']': case 't': case '{': case '}':
				return 4;
			case '<': case '>': case 'f': case 'k':
				return 5;
			case '@': case '~':
				return 7;
			default:
				return 6;
		}
	}
}
