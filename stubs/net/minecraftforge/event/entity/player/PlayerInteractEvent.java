// Stand-in for Forge 14.23's net.minecraftforge.event.entity.player.PlayerInteractEvent: a player right-clicks with a hand (an entity, or the air with an item).
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Cancelable;

public class PlayerInteractEvent extends PlayerEvent
{
	private final EnumHand hand;

	protected PlayerInteractEvent(EntityPlayer player, EnumHand hand)
	{
		super(player);
		this.hand = hand;
	}

	/** The stack in the interacting hand, never null. */
	public ItemStack getItemStack()
	{
		return getEntityPlayer().func_184586_b(hand);
	}

	public World getWorld()
	{
		return getEntityPlayer().field_70170_p;
	}

	/** The player right-clicks another entity. */
	@Cancelable
	public static class EntityInteract extends PlayerInteractEvent
	{
		private final Entity target;

		public EntityInteract(EntityPlayer player, EnumHand hand, Entity target)
		{
			super(player, hand);
			this.target = target;
		}

		public Entity getTarget()
		{
			return target;
		}
	}

	/** The player right-clicks with the item in a hand, aiming at nothing. */
	@Cancelable
	public static class RightClickItem extends PlayerInteractEvent
	{
		public RightClickItem(EntityPlayer player, EnumHand hand)
		{
			super(player, hand);
		}
	}
}
