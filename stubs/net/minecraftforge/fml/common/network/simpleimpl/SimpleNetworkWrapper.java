// Stand-in for Forge 14.23's net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper: a channel between the one client and the server.
package net.minecraftforge.fml.common.network.simpleimpl;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.relauncher.Side;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/** Messages go through a buffer (discriminator, toBytes) into a new instance; the host plays one client. */
public class SimpleNetworkWrapper
{
	private static final Logger LOGGER = LogManager.getLogger("FML");

	private final String channelName;
	private final Map<Integer, Class<? extends IMessage>> types = new HashMap<Integer, Class<? extends IMessage>>();
	private final Map<Class<? extends IMessage>, Integer> discriminators = new HashMap<Class<? extends IMessage>, Integer>();
	private final Map<Side, Map<Class<? extends IMessage>, IMessageHandler<IMessage, IMessage>>> handlers =
		new EnumMap<Side, Map<Class<? extends IMessage>, IMessageHandler<IMessage, IMessage>>>(Side.class);

	public SimpleNetworkWrapper(String channelName)
	{
		this.channelName = channelName;
		handlers.put(Side.CLIENT, new HashMap<Class<? extends IMessage>, IMessageHandler<IMessage, IMessage>>());
		handlers.put(Side.SERVER, new HashMap<Class<? extends IMessage>, IMessageHandler<IMessage, IMessage>>());
	}

	/** Registers a handler, made by its no-arg constructor, for messages of the type arriving on side. */
	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> messageHandler, Class<REQ> requestMessageType, int discriminator, Side side)
	{
		registerMessage(instantiate(messageHandler), requestMessageType, discriminator, side);
	}

	@SuppressWarnings("unchecked")
	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(IMessageHandler<? super REQ, ? extends REPLY> messageHandler, Class<REQ> requestMessageType, int discriminator, Side side)
	{
		synchronized (this)
		{
			types.put(discriminator & 0xFF, requestMessageType);
			discriminators.put(requestMessageType, discriminator & 0xFF);
			handlers.get(side).put(requestMessageType, (IMessageHandler<IMessage, IMessage>) messageHandler);
		}
	}

	/** From the client to the server, as the client's player; nothing happens while no client plays or its player is offline. */
	public void sendToServer(IMessage message)
	{
		EntityPlayerSP clientPlayer = Minecraft.func_71410_x().field_71439_g;
		EntityPlayerMP serverPlayer = clientPlayer == null ? null : serverPlayer(clientPlayer.func_70005_c_());
		IMessage received = transmit(message);
		if (serverPlayer == null)
		{
			LOGGER.warn("Channel {}: no connection to the server, {} dropped", channelName, message.getClass().getSimpleName());
			return;
		}
		// The server handler runs right here on the calling thread, before sendToServer returns;
		// Forge hands the packet to Netty and the handler runs later on its network thread.
		IMessage reply = deliver(received, Side.SERVER, new MessageContext(serverPlayer.field_71135_a, Side.SERVER));
		if (reply != null)
		{
			sendTo(reply, serverPlayer);
		}
	}

	/** From the server to one player's client; only the host's client player receives anything. */
	public void sendTo(IMessage message, EntityPlayerMP player)
	{
		IMessage received = transmit(message);
		EntityPlayerSP clientPlayer = Minecraft.func_71410_x().field_71439_g;
		// Forge sends to any connected player; here every player other than the host's client
		// player is skipped without a log, even though the message was already serialized.
		if (clientPlayer == null || !clientPlayer.func_70005_c_().equals(player.func_70005_c_()))
		{
			return;
		}
		// The client-side context holds a null handler here, whereas in Forge it carries the
		// client's play connection.
		IMessage reply = deliver(received, Side.CLIENT, new MessageContext(null, Side.CLIENT));
		if (reply != null)
		{
			sendToServer(reply);
		}
	}

	private EntityPlayerMP serverPlayer(String name)
	{
		MinecraftServer server = FMLCommonHandler.instance().getMinecraftServerInstance();
		return server == null ? null : server.func_184103_al().func_152612_a(name);
	}

	/** Writes the message as a packet and reads it back into a new instance, as the other end would. */
	private IMessage transmit(IMessage message)
	{
		Integer discriminator;
		synchronized (this)
		{
			discriminator = discriminators.get(message.getClass());
		}
		if (discriminator == null)
		{
			throw new IllegalStateException("Undefined discriminator for message type " + message.getClass().getName() + " in channel " + channelName);
		}
		ByteBuf buf = Unpooled.buffer();
		try
		{
			buf.writeByte(discriminator);
			message.toBytes(buf);
			int read = buf.readUnsignedByte();
			Class<? extends IMessage> type;
			synchronized (this)
			{
				type = types.get(read);
			}
			IMessage copy = instantiate(type);
			copy.fromBytes(buf);
			return copy;
		}
		finally
		{
			buf.release();
		}
	}

	private IMessage deliver(IMessage message, Side side, MessageContext ctx)
	{
		IMessageHandler<IMessage, IMessage> handler;
		synchronized (this)
		{
			handler = handlers.get(side).get(message.getClass());
		}
		if (handler == null)
		{
			LOGGER.error("Channel {}: no {} handler for {}", channelName, side, message.getClass().getName());
			return null;
		}
		return handler.onMessage(message, ctx);
	}

	private static <T> T instantiate(Class<? extends T> type)
	{
		try
		{
			return type.getDeclaredConstructor().newInstance();
		}
		catch (ReflectiveOperationException e)
		{
			throw new RuntimeException("Cannot create " + type.getName() + " by its no-arg constructor", e);
		}
	}
}
