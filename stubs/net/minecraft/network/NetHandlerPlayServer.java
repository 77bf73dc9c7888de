// Stand-in for Minecraft 1.12.2's net.minecraft.network.NetHandlerPlayServer: the server end of a player's connection.
package net.minecraft.network;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.ITextComponent;

public class NetHandlerPlayServer implements INetHandler
{
	public final NetworkManager field_147371_a;
	public EntityPlayerMP field_147369_b;
	public final MinecraftServer field_147367_d;

	/** Becomes the player's connection. */
	public NetHandlerPlayServer(MinecraftServer server, NetworkManager networkManager, EntityPlayerMP player)
	{
		this.field_147367_d = server;
		this.field_147371_a = networkManager;
		this.field_147369_b = player;
		player.field_71135_a = this;
	}

	@Override
	public void func_147231_a(ITextComponent reason)
	{
	}
}
