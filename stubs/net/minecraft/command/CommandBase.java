// Stand-in for Minecraft 1.12.2's net.minecraft.command.CommandBase: the usual base of commands, with tab-completion helpers.
package net.minecraft.command;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;

public abstract class CommandBase implements ICommand
{
	@Override
	public List<String> func_71514_a()
	{
		return Collections.<String>emptyList();
	}

	/** Every sender may run every command here. */
	@Override
	public boolean func_184882_a(MinecraftServer server, ICommandSender sender)
	{
		return true;
	}

	@Override
	public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, @Nullable BlockPos targetPos)
	{
		return Collections.<String>emptyList();
	}

	/** buildString: the arguments from index on, joined by spaces. */
	public static String func_180529_a(String[] args, int index)
	{
		StringBuilder sb = new StringBuilder();
		for (int i = index; i < args.length; i++)
		{
			if (i > index)
			{
				sb.append(' ');
			}
			sb.append(args[i]);
		}
		return sb.toString();
	}

	/** doesStringStartWith: case-insensitive prefix test. */
	public static boolean func_71523_a(String original, String region)
	{
		return region.regionMatches(true, 0, original, 0, original.length());
	}

	/** getListOfStringsMatchingLastWord */
	public static List<String> func_71530_a(String[] args, String... possibilities)
	{
		return func_175762_a(args, Arrays.asList(possibilities));
	}

	/** getListOfStringsMatchingLastWord: the possibilities that start with the last argument. */
	public static List<String> func_175762_a(String[] args, Collection<?> possibilities)
	{
		String last = args.length == 0 ? "" : args[args.length - 1];
		List<String> matches = new ArrayList<String>();
		for (Object o : possibilities)
		{
			String s = String.valueOf(o);
			if (func_71523_a(last, s))
			{
				matches.add(s);
			}
		}
		return matches;
	}

	@Override
	public int compareTo(ICommand other)
	{
		return func_71517_b().compareTo(other.func_71517_b());
	}
}
