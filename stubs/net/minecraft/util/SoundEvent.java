// Stand-in for Minecraft 1.12.2's net.minecraft.util.SoundEvent: a sound by its resource name.
package net.minecraft.util;

import net.minecraftforge.registries.IForgeRegistryEntry;

public class SoundEvent extends IForgeRegistryEntry.Impl<SoundEvent>
{
	private final ResourceLocation soundName;

	public SoundEvent(ResourceLocation soundName)
	{
		this.soundName = soundName;
	}

	@Override
	public String toString()
	{
		return getRegistryName() != null ? getRegistryName().toString() : soundName.toString();
	}
}
