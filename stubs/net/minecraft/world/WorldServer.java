// Stand-in for Minecraft 1.12.2's net.minecraft.world.WorldServer: the server's world of one dimension.
package net.minecraft.world;

import net.minecraft.server.MinecraftServer;

public class WorldServer extends World
{
	private final MinecraftServer server;

	public WorldServer(MinecraftServer server, int dimension)
	{
		super(providerFor(dimension), false);
		this.server = server;
	}

	private static WorldProvider providerFor(int dimension)
	{
		WorldProvider provider = new WorldProvider();
		provider.setDimension(dimension);
		return provider;
	}

	@Override
	public MinecraftServer func_73046_m()
	{
		return server;
	}
}
