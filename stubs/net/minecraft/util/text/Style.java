// Stand-in for Minecraft 1.12.2's net.minecraft.util.text.Style: colour and bold of a text component.
package net.minecraft.util.text;

public class Style
{
	private TextFormatting color;
	private Boolean bold;
	private Boolean italic;

	/** setBold */
	public Style func_150227_a(Boolean bold)
	{
		this.bold = bold;
		return this;
	}

	/** setItalic */
	public Style func_150217_b(Boolean italic)
	{
		this.italic = italic;
		return this;
	}

	/** setColor */
	public Style func_150238_a(TextFormatting color)
	{
		this.color = color;
		return this;
	}

	/** getFormattingCode: the § codes this style starts its text with. */
	public String func_150218_j()
	{
		StringBuilder sb = new StringBuilder();
		if (color != null)
		{
			sb.append(color);
		}
		if (bold == Boolean.TRUE)
		{
			sb.append(TextFormatting.BOLD);
		}
		if (italic == Boolean.TRUE)
		{
			sb.append(TextFormatting.ITALIC);
		}
		return sb.toString();
	}
}
