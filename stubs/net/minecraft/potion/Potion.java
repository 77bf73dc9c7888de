// Stand-in for Minecraft 1.12.2's net.minecraft.potion.Potion: a status effect type; vanilla ones by id (1 speed ... 27 unluck).
package net.minecraft.potion;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Potion extends IForgeRegistryEntry.Impl<Potion>
{
	private static final Map<Integer, Potion> BY_ID = new ConcurrentHashMap<Integer, Potion>();

	static
	{
		String[] names = {"speed", "slowness", "haste", "mining_fatigue", "strength", "instant_health", "instant_damage",
			"jump_boost", "nausea", "regeneration", "resistance", "fire_resistance", "water_breathing", "invisibility",
			"blindness", "night_vision", "hunger", "weakness", "poison", "wither", "health_boost", "absorption",
			"saturation", "glowing", "levitation", "luck", "unluck"};
		for (int i = 0; i < names.length; i++)
		{
			Potion potion = new Potion(false, 0).func_76390_b("effect." + names[i]);
			potion.setRegistryName(new ResourceLocation("minecraft", names[i]));
			BY_ID.put(i + 1, potion);
			ForgeRegistries.POTIONS.register(potion);
		}
	}

	private String name = "";

	protected Potion(boolean isBadEffect, int liquidColor)
	{
	}

	/** getPotionById: a vanilla potion, or null. */
	@Nullable
	public static Potion func_188412_a(int id)
	{
		return BY_ID.get(id);
	}

	/** getIdFromPotion: the vanilla id, or -1. */
	public static int func_188409_a(Potion potion)
	{
		for (Map.Entry<Integer, Potion> e : BY_ID.entrySet())
		{
			if (e.getValue() == potion)
			{
				return e.getKey();
			}
		}
		return -1;
	}

	/** setPotionName */
	public Potion func_76390_b(String name)
	{
		this.name = name;
		return this;
	}

	/** getName */
	public String func_76393_a()
	{
		return name;
	}

	/** isReady: whether performEffect runs at this remaining duration; regeneration every 50 ticks, halved per level. */
	public boolean func_76397_a(int duration, int amplifier)
	{
		if (this == BY_ID.get(10))
		{
			int interval = 50 >> amplifier;
			return interval <= 0 || duration % interval == 0;
		}
		// Only regeneration ever acts here; vanilla also pulses poison, wither and hunger.
		return false;
	}

	/** performEffect: what the effect does to the entity when ready; regeneration heals 1. */
	public void func_76394_a(EntityLivingBase entity, int amplifier)
	{
		if (this == BY_ID.get(10) && entity.func_110143_aJ() < entity.func_110138_aP())
		{
			entity.func_70606_j(entity.func_110143_aJ() + 1.0F);
		}
	}

	@Override
	public String toString()
	{
		return getRegistryName() != null ? getRegistryName().toString() : name;
	}
}
