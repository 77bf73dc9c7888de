// Stand-in for Minecraft 1.12.2's net.minecraft.init.SoundEvents: the vanilla sounds the mod names.
package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class SoundEvents
{
	public static final SoundEvent field_187716_o = register("item.armor.equip_diamond");

	private static SoundEvent register(String name)
	{
		// Registers the sound here; the game only looks registered ones up.
		ResourceLocation location = new ResourceLocation("minecraft", name);
		SoundEvent sound = new SoundEvent(location);
		sound.setRegistryName(location);
		ForgeRegistries.SOUND_EVENTS.register(sound);
		return sound;
	}
}
