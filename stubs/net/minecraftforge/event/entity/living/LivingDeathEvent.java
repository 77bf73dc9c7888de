// Stand-in for Forge 14.23's net.minecraftforge.event.entity.living.LivingDeathEvent: a living entity is about to die; cancelling keeps it alive.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraftforge.fml.common.eventhandler.Cancelable;

@Cancelable
public class LivingDeathEvent extends LivingEvent
{
	private final DamageSource source;

	public LivingDeathEvent(EntityLivingBase entity, DamageSource source)
	{
		super(entity);
		this.source = source;
	}

	public DamageSource getSource()
	{
		return source;
	}
}
