// Stand-in for Minecraft 1.12.2's net.minecraft.network.NetHandlerPlayServer: the server end of a player's connection.
package net.minecraft.network;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

public class NetHandlerPlayServer implements INetHandler
{
	public EntityPlayerMP field_147369_b;

	/** Becomes the player's connection. */
	public NetHandlerPlayServer(MinecraftServer server, NetworkManager networkManager, EntityPlayerMP player)
	{
		this.field_147369_b = player;
		player.field_71135_a = this;
	}
}
