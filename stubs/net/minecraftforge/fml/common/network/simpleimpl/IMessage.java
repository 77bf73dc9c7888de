// Stand-in for Forge 14.23's net.minecraftforge.fml.common.network.simpleimpl.IMessage: a packet that writes and reads itself.
package net.minecraftforge.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;

public interface IMessage
{
	/** Fills this (freshly constructed) message from the bytes that toBytes wrote. */
	void fromBytes(ByteBuf buf);

	void toBytes(ByteBuf buf);
}
