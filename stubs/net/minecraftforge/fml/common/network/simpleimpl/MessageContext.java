// Stand-in for Forge 14.23's net.minecraftforge.fml.common.network.simpleimpl.MessageContext: the connection and side a message arrived on.
package net.minecraftforge.fml.common.network.simpleimpl;

import net.minecraft.network.INetHandler;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraftforge.fml.relauncher.Side;

public class MessageContext
{
	/** The server's connection to the sending player on the server side; on the client side the client's handler (may be null here). */
	public final INetHandler netHandler;

	/** The side that received the message. */
	public final Side side;

	public MessageContext(INetHandler handler, Side side)
	{
		this.netHandler = handler;
		this.side = side;
	}

	/** The sending player's server connection; a ClassCastException on the client side, as in Forge. */
	public NetHandlerPlayServer getServerHandler()
	{
		return (NetHandlerPlayServer) netHandler;
	}
}
