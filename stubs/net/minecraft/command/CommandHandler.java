// Stand-in for Minecraft 1.12.2's net.minecraft.command.CommandHandler: commands by name; runs one, posting Forge's CommandEvent first.
package net.minecraft.command;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.CommandEvent;

public abstract class CommandHandler implements ICommandManager
{
	private final Map<String, ICommand> commandMap = new LinkedHashMap<String, ICommand>();

	@Override
	public int func_71556_a(ICommandSender sender, String rawCommand)
	{
		String line = rawCommand.trim();
		if (line.startsWith("/"))
		{
			line = line.substring(1);
		}
		String[] words = line.split(" ");
		String name = words[0];
		String[] args = Arrays.copyOfRange(words, 1, words.length);
		ICommand command;
		synchronized (this)
		{
			command = commandMap.get(name);
		}
		if (command == null)
		{
			sendError(sender, new TextComponentTranslation("commands.generic.notFound"));
			return 0;
		}
		if (!command.func_184882_a(func_184879_a(), sender))
		{
			sendError(sender, new TextComponentTranslation("commands.generic.permission"));
			return 0;
		}
		CommandEvent event = new CommandEvent(command, sender, args);
		if (MinecraftForge.EVENT_BUS.post(event))
		{
			if (event.getException() != null)
			{
				sendError(sender, new TextComponentTranslation("commands.generic.exception"));
			}
			return 0;
		}
		args = event.getParameters();
		try
		{
			command.func_184881_a(func_184879_a(), sender, args);
			return 1;
		}
		catch (WrongUsageException e)
		{
			sendError(sender, new TextComponentTranslation("commands.generic.usage", new TextComponentTranslation(e.getMessage(), e.func_74844_a())));
		}
		catch (CommandException e)
		{
			sendError(sender, new TextComponentTranslation(e.getMessage(), e.func_74844_a()));
		}
		catch (Throwable t)
		{
			sendError(sender, new TextComponentTranslation("commands.generic.exception"));
			MinecraftServer.OUT.accept("[ERROR] Couldn't process command: " + rawCommand + ": " + t);
		}
		return 0;
	}

	private static void sendError(ICommandSender sender, TextComponentTranslation message)
	{
		message.func_150256_b().func_150238_a(TextFormatting.RED);
		sender.func_145747_a(message);
	}

	/** registerCommand: under its name and aliases; returns it. */
	public synchronized ICommand func_71560_a(ICommand command)
	{
		commandMap.put(command.func_71517_b(), command);
		for (String alias : command.func_71514_a())
		{
			// A taken alias keeps its first command here; Minecraft replaces it unless that entry
			// is a command's own name.
			if (!commandMap.containsKey(alias))
			{
				commandMap.put(alias, command);
			}
		}
		return command;
	}

	@Override
	public synchronized Map<String, ICommand> func_71555_a()
	{
		return new LinkedHashMap<String, ICommand>(commandMap);
	}

	/** getServer */
	protected abstract MinecraftServer func_184879_a();
}
