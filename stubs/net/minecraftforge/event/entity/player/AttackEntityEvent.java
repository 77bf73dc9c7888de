// Stand-in for Forge 14.23's net.minecraftforge.event.entity.player.AttackEntityEvent: a player attacks an entity; cancelling stops the hit.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.eventhandler.Cancelable;

@Cancelable
public class AttackEntityEvent extends PlayerEvent
{
	private final Entity target;

	public AttackEntityEvent(EntityPlayer player, Entity target)
	{
		super(player);
		this.target = target;
	}

	public Entity getTarget()
	{
		return target;
	}
}
