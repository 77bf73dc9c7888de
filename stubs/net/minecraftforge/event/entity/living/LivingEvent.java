// Stand-in for Forge 14.23's net.minecraftforge.event.entity.living.LivingEvent: an event about a living entity, with its update tick.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.event.entity.EntityEvent;
import net.minecraftforge.fml.common.eventhandler.Cancelable;

public class LivingEvent extends EntityEvent
{
	public LivingEvent(EntityLivingBase entity)
	{
		super(entity);
	}

	/** Posted once a tick for each living entity; cancelling skips that entity's update. */
	@Cancelable
	public static class LivingUpdateEvent extends LivingEvent
	{
		public LivingUpdateEvent(EntityLivingBase entity)
		{
			super(entity);
		}
	}
}
