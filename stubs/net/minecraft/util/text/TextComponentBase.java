// Stand-in for Minecraft 1.12.2's net.minecraft.util.text.TextComponentBase: the style part shared by text components.
package net.minecraft.util.text;

/**
 * toString here gives the plain text, where Minecraft's lists the style and siblings.
 */
public abstract class TextComponentBase implements ITextComponent
{
	private Style style;

	@Override
	public ITextComponent func_150255_a(Style style)
	{
		this.style = style;
		return this;
	}

	@Override
	public Style func_150256_b()
	{
		if (style == null)
		{
			style = new Style();
		}
		return style;
	}

	@Override
	public String func_150254_d()
	{
		String text = func_150260_c();
		if (text.isEmpty())
		{
			return "";
		}
		return func_150256_b().func_150218_j() + text + TextFormatting.RESET;
	}

	@Override
	public String toString()
	{
		return func_150260_c();
	}
}
