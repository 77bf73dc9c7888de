// Stand-in for Forge 14.23's net.minecraftforge.registries.IForgeRegistry: a registry of things by name.
package net.minecraftforge.registries;

import java.util.Collection;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistry<V extends IForgeRegistryEntry<V>>
{
	Class<V> getRegistrySuperType();

	void register(V value);

	@SuppressWarnings("unchecked")
	void registerAll(V... values);

	/** The entry of that name, or null. */
	V getValue(ResourceLocation key);

	/** The entries, in the order they were registered. */
	Collection<V> getValuesCollection();
}
