// Stand-in for Forge 14.23's net.minecraftforge.fml.common.event.FMLServerStartingEvent: the server is starting; mods add their commands.
package net.minecraftforge.fml.common.event;

import net.minecraft.command.CommandHandler;
import net.minecraft.command.ICommand;
import net.minecraft.server.MinecraftServer;

public class FMLServerStartingEvent extends FMLEvent
{
	private final MinecraftServer server;

	public FMLServerStartingEvent(MinecraftServer server)
	{
		this.server = server;
	}

	public MinecraftServer getServer()
	{
		return server;
	}

	/** Adds the command to the server's command manager. */
	public void registerServerCommand(ICommand command)
	{
		CommandHandler handler = (CommandHandler) server.func_71187_D();
		handler.func_71560_a(command);
	}
}
