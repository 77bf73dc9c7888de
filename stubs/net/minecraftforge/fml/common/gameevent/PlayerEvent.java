// Stand-in for Forge 14.23's net.minecraftforge.fml.common.gameevent.PlayerEvent: a player logged in or out.
package net.minecraftforge.fml.common.gameevent;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.eventhandler.Event;

/**
 * Only login and logout exist here; Forge also has respawn, dimension and item events.
 */
public class PlayerEvent extends Event
{
	public final EntityPlayer player;

	private PlayerEvent(EntityPlayer player)
	{
		this.player = player;
	}

	public static class PlayerLoggedInEvent extends PlayerEvent
	{
		public PlayerLoggedInEvent(EntityPlayer player)
		{
			super(player);
		}
	}

	public static class PlayerLoggedOutEvent extends PlayerEvent
	{
		public PlayerLoggedOutEvent(EntityPlayer player)
		{
			super(player);
		}
	}
}
