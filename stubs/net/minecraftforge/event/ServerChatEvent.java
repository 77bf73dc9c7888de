// Stand-in for Forge 14.23's net.minecraftforge.event.ServerChatEvent: a player sent a chat line; cancelling keeps it from everyone.
package net.minecraftforge.event;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.fml.common.eventhandler.Cancelable;
import net.minecraftforge.fml.common.eventhandler.Event;

@Cancelable
public class ServerChatEvent extends Event
{
	private final String username;
	private final EntityPlayerMP player;
	private final ITextComponent component;

	/**
	 * message is ignored; Forge returns it from getMessage.
	 */
	public ServerChatEvent(EntityPlayerMP player, String message, ITextComponent component)
	{
		this.player = player;
		this.username = player.func_70005_c_();
		this.component = component;
	}

	public String getUsername()
	{
		return username;
	}

	public EntityPlayerMP getPlayer()
	{
		return player;
	}

	/** The line everyone is shown. */
	public ITextComponent getComponent()
	{
		return component;
	}
}
