// Stand-in for Forge 14.23's net.minecraftforge.event.entity.EntityEvent: an event about one entity.
package net.minecraftforge.event.entity;

import net.minecraft.entity.Entity;
import net.minecraftforge.fml.common.eventhandler.Event;

public class EntityEvent extends Event
{
	private final Entity entity;

	public EntityEvent(Entity entity)
	{
		this.entity = entity;
	}

	public Entity getEntity()
	{
		return entity;
	}
}
