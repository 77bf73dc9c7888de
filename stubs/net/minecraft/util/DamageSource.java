// Stand-in for Minecraft 1.12.2's net.minecraft.util.DamageSource: the cause of damage, with the entity behind it if any.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

public class DamageSource
{
	public static final DamageSource field_76367_g = new DamageSource("cactus");

	private final Entity trueSource;

	public DamageSource(String damageType)
	{
		this(damageType, null);
	}

	private DamageSource(String damageType, Entity trueSource)
	{
		// The damage type is dropped; vanilla keeps it.
		this.trueSource = trueSource;
	}

	/** causePlayerDamage */
	public static DamageSource func_76365_a(EntityPlayer player)
	{
		return new DamageSource("player", player);
	}

	/** getTrueSource: the entity responsible, or null. */
	public Entity func_76346_g()
	{
		return trueSource;
	}
}
