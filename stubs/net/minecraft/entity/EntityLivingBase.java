// Stand-in for Minecraft 1.12.2's net.minecraft.entity.EntityLivingBase: health, potion effects, equipment; posts Forge's update and death events.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Nullable;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;

public abstract class EntityLivingBase extends Entity
{
	private final Map<Potion, PotionEffect> activePotionsMap = new ConcurrentHashMap<Potion, PotionEffect>();
	private volatile float health;

	public EntityLivingBase(World world)
	{
		super(world);
		this.health = func_110138_aP();
	}

	/** getHealth */
	public float func_110143_aJ()
	{
		return health;
	}

	/** getMaxHealth */
	public float func_110138_aP()
	{
		// The maximum is fixed at 20 here, while vanilla reads the MAX_HEALTH attribute.
		return 20.0F;
	}

	/** setHealth: kept between 0 and the maximum. */
	public void func_70606_j(float value)
	{
		this.health = Math.max(0.0F, Math.min(value, func_110138_aP()));
	}

	@Override
	public boolean func_70089_S()
	{
		return !field_70128_L && health > 0.0F;
	}

	/** attackEntityFrom: takes the damage off the health; at 0 the entity dies (onDeath). */
	@Override
	public boolean func_70097_a(DamageSource source, float amount)
	{
		if (field_70170_p == null || field_70170_p.field_72995_K || health <= 0.0F)
		{
			return false;
		}
		// No armor, hurt cooldown or Forge attack and hurt events apply here, though vanilla runs
		// them before health drops.
		func_70606_j(health - amount);
		if (health <= 0.0F)
		{
			func_70645_a(source);
		}
		return true;
	}

	/** onDeath: posts LivingDeathEvent; a cancelled death leaves the entity as the handlers left it. */
	public void func_70645_a(DamageSource cause)
	{
		MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, cause));
	}

	/** onUpdate: posts LivingUpdateEvent (cancelled: nothing more), then ticks each potion effect. */
	@Override
	public void func_70071_h_()
	{
		if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(this)))
		{
			return;
		}
		super.func_70071_h_();
		for (Map.Entry<Potion, PotionEffect> e : activePotionsMap.entrySet())
		{
			if (!e.getValue().func_76455_a(this))
			{
				activePotionsMap.remove(e.getKey(), e.getValue());
			}
		}
	}

	/** isPotionActive */
	public boolean func_70644_a(Potion potion)
	{
		return activePotionsMap.containsKey(potion);
	}

	/** getActivePotionEffect: null when not active. */
	@Nullable
	public PotionEffect func_70660_b(Potion potion)
	{
		return activePotionsMap.get(potion);
	}

	/** getActivePotionEffects */
	public Collection<PotionEffect> func_70651_bq()
	{
		return new ArrayList<PotionEffect>(activePotionsMap.values());
	}

	/** addPotionEffect: a new effect, or combined into the active one of the same potion. */
	public void func_70690_d(PotionEffect effect)
	{
		PotionEffect old = activePotionsMap.putIfAbsent(effect.func_188419_a(), effect);
		if (old != null)
		{
			old.func_76452_a(effect);
		}
	}

	/** removePotionEffect */
	public void func_184589_d(Potion potion)
	{
		activePotionsMap.remove(potion);
	}

	/** getItemStackFromSlot */
	public abstract ItemStack func_184582_a(EntityEquipmentSlot slot);

	/** setItemStackToSlot */
	public abstract void func_184201_a(EntityEquipmentSlot slot, ItemStack stack);

	/** getHeldItem */
	public ItemStack func_184586_b(EnumHand hand)
	{
		return func_184582_a(hand == EnumHand.MAIN_HAND ? EntityEquipmentSlot.MAINHAND : EntityEquipmentSlot.OFFHAND);
	}

	/** setHeldItem */
	public void func_184611_a(EnumHand hand, ItemStack stack)
	{
		func_184201_a(hand == EnumHand.MAIN_HAND ? EntityEquipmentSlot.MAINHAND : EntityEquipmentSlot.OFFHAND, stack);
	}

	/** getHeldItemMainhand */
	public ItemStack func_184614_ca()
	{
		return func_184582_a(EntityEquipmentSlot.MAINHAND);
	}

	/** swingArm: only an animation. */
	public void func_184609_a(EnumHand hand)
	{
	}
}
