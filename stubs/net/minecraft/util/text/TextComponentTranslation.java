// Stand-in for Minecraft 1.12.2's net.minecraft.util.text.TextComponentTranslation: chat text looked up by key in the lang map.
package net.minecraft.util.text;

import net.minecraft.util.text.translation.I18n;

public class TextComponentTranslation extends TextComponentBase
{
	private final String key;
	private final Object[] formatArgs;

	public TextComponentTranslation(String key, Object... args)
	{
		this.key = key;
		this.formatArgs = args;
	}

	@Override
	public String func_150260_c()
	{
		Object[] args = new Object[formatArgs.length];
		for (int i = 0; i < args.length; i++)
		{
			Object a = formatArgs[i];
			args[i] = a instanceof ITextComponent ? ((ITextComponent) a).func_150260_c() : a;
		}
		return I18n.func_74837_a(key, args);
	}
}
