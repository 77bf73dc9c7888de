// Stand-in for Minecraft 1.12.2's net.minecraft.command.server.CommandMessage: /tell NAME TEXT (also /w, /msg), a private message.
package net.minecraft.command.server;

import java.util.Arrays;
import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.util.text.TextFormatting;

public class CommandMessage extends CommandBase
{
	@Override
	public String func_71517_b()
	{
		return "tell";
	}

	@Override
	public List<String> func_71514_a()
	{
		return Arrays.asList("w", "msg");
	}

	@Override
	public String func_71518_a(ICommandSender sender)
	{
		return "commands.message.usage";
	}

	@Override
	public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException
	{
		if (args.length < 2)
		{
			throw new WrongUsageException("commands.message.usage");
		}
		// Uses the player list alone; Minecraft's getPlayer also resolves selectors and UUIDs.
		EntityPlayer target = server.func_184103_al().func_152612_a(args[0]);
		if (target == null)
		{
			throw new CommandException("commands.generic.player.notFound", args[0]);
		}
		if (target == sender)
		{
			throw new CommandException("commands.message.sameTarget");
		}
		// Here a plain String; Minecraft builds a chat component, expanding selectors for
		// non-player senders.
		String text = func_180529_a(args, 1);
		TextComponentTranslation incoming = new TextComponentTranslation("commands.message.display.incoming", sender.func_145748_c_(), text);
		TextComponentTranslation outgoing = new TextComponentTranslation("commands.message.display.outgoing", target.func_145748_c_(), text);
		incoming.func_150256_b().func_150238_a(TextFormatting.GRAY).func_150217_b(Boolean.TRUE);
		outgoing.func_150256_b().func_150238_a(TextFormatting.GRAY).func_150217_b(Boolean.TRUE);
		target.func_145747_a(incoming);
		sender.func_145747_a(outgoing);
	}
}
