// Stand-in for Forge 14.23's net.minecraftforge.event.entity.living.EnderTeleportEvent: an entity teleports by ender pearl; cancelling stops it.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.fml.common.eventhandler.Cancelable;

@Cancelable
public class EnderTeleportEvent extends LivingEvent
{
	/**
	 * This stub has no setters, unlike Forge, so handlers cannot change the target or the damage.
	 */
	private double targetX;
	private double targetY;
	private double targetZ;
	private float attackDamage;

	public EnderTeleportEvent(EntityLivingBase entity, double targetX, double targetY, double targetZ, float attackDamage)
	{
		super(entity);
		this.targetX = targetX;
		this.targetY = targetY;
		this.targetZ = targetZ;
		this.attackDamage = attackDamage;
	}

	public double getTargetX()
	{
		return targetX;
	}

	public double getTargetY()
	{
		return targetY;
	}

	public double getTargetZ()
	{
		return targetZ;
	}

	public float getAttackDamage()
	{
		return attackDamage;
	}
}
