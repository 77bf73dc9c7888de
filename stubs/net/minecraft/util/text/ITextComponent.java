// Stand-in for Minecraft 1.12.2's net.minecraft.util.text.ITextComponent: a piece of chat text with a style.
package net.minecraft.util.text;

public interface ITextComponent
{
	/** setStyle */
	ITextComponent func_150255_a(Style style);

	/** getStyle */
	Style func_150256_b();

	/** getUnformattedText: the text without its style's codes. */
	String func_150260_c();

	/** getFormattedText: the text led by its style's § codes. */
	String func_150254_d();
}
