// Stand-in for Forge 14.23's net.minecraftforge.registries.ForgeRegistry: a registry kept as a name-ordered map.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V>
{
	private final Class<V> superType;
	private final Map<ResourceLocation, V> byName = new LinkedHashMap<ResourceLocation, V>();

	public ForgeRegistry(Class<V> superType)
	{
		this.superType = superType;
	}

	@Override
	public Class<V> getRegistrySuperType()
	{
		return superType;
	}

	/** Adds the entry under its registry name; a missing name or a name already taken by another entry is an error. */
	@Override
	public synchronized void register(V value)
	{
		ResourceLocation name = value.getRegistryName();
		if (name == null)
		{
			throw new NullPointerException("Can't use a null-name for the registry, object " + value);
		}
		V old = byName.get(name);
		if (old != null && old != value)
		{
			throw new IllegalArgumentException("The name " + name + " has been registered twice, for " + old + " and " + value);
		}
		byName.put(name, value);
	}

	@Override
	@SafeVarargs
	public final void registerAll(V... values)
	{
		for (V value : values)
		{
			register(value);
		}
	}

	@Override
	public synchronized V getValue(ResourceLocation key)
	{
		return byName.get(key);
	}

	@Override
	public synchronized Collection<V> getValuesCollection()
	{
		return new ArrayList<V>(byName.values());
	}
}
