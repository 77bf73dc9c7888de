// Stand-in for Forge 14.23's net.minecraftforge.fml.common.FMLCommonHandler: reaches the running server, its thread, and exits.
package net.minecraftforge.fml.common;

import net.minecraft.network.INetHandler;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.IThreadListener;

public class FMLCommonHandler
{
	private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();

	private volatile MinecraftServer server;

	public static FMLCommonHandler instance()
	{
		return INSTANCE;
	}

	/** Called by the loader when a server is about to start; from then on it is the running server. */
	public boolean handleServerAboutToStart(MinecraftServer server)
	{
		this.server = server;
		return true;
	}

	public MinecraftServer getMinecraftServerInstance()
	{
		return server;
	}

	/** The thread listener that runs a packet's work: the server, for a server-side handler. */
	public IThreadListener getWorldThread(INetHandler net)
	{
		return server;
	}

	public void exitJava(int exitCode, boolean hardExit)
	{
		// hardExit is ignored; Forge halts the runtime instead.
		System.exit(exitCode);
	}
}
