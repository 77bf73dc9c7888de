// Stand-in for Minecraft 1.12.2's net.minecraft.command.ServerCommandManager: the server's commands, with vanilla /tell.
package net.minecraft.command;

import net.minecraft.command.server.CommandMessage;
import net.minecraft.server.MinecraftServer;

public class ServerCommandManager extends CommandHandler
{
	private final MinecraftServer server;

	public ServerCommandManager(MinecraftServer server)
	{
		this.server = server;
		// Only /tell is registered here, while vanilla registers its full command set.
		func_71560_a(new CommandMessage());
	}

	@Override
	protected MinecraftServer func_184879_a()
	{
		return server;
	}
}
