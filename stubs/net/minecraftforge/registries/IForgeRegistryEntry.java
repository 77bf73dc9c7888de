// Stand-in for Forge 14.23's net.minecraftforge.registries.IForgeRegistryEntry: a thing with a registry name (blocks, items, potions, sounds).
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Loader;

public interface IForgeRegistryEntry<V>
{
	V setRegistryName(ResourceLocation name);

	ResourceLocation getRegistryName();

	/** The usual base: keeps the name; a name without a domain gets the loading mod's id ("minecraft" outside a mod). */
	abstract class Impl<T extends IForgeRegistryEntry<T>> implements IForgeRegistryEntry<T>
	{
		private ResourceLocation registryName;

		@SuppressWarnings("unchecked")
		public final T setRegistryName(String name)
		{
			if (registryName != null)
			{
				throw new IllegalStateException("Attempted to set registry name with existing registry name! New: " + name + " Old: " + registryName);
			}
			String domain = "minecraft";
			int colon = name.indexOf(':');
			if (colon >= 0)
			{
				domain = name.substring(0, colon);
				name = name.substring(colon + 1);
			}
			else if (Loader.instance().activeModContainer() != null)
			{
				// The mod id is used as given; Forge lowercases it.
				domain = Loader.instance().activeModContainer().getModId();
			}
			registryName = new ResourceLocation(domain, name);
			return (T) this;
		}

		public final T setRegistryName(ResourceLocation name)
		{
			return setRegistryName(name.toString());
		}

		public final ResourceLocation getRegistryName()
		{
			return registryName;
		}
	}
}
