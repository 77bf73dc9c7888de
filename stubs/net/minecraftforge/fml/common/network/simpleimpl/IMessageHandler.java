// Stand-in for Forge 14.23's net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler: handles one message type on its receiving side.
package net.minecraftforge.fml.common.network.simpleimpl;

public interface IMessageHandler<REQ extends IMessage, REPLY extends IMessage>
{
	/** Called on the network thread; a non-null reply goes back to the sender. */
	REPLY onMessage(REQ message, MessageContext ctx);
}
