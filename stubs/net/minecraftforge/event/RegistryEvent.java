// Stand-in for Forge 14.23's net.minecraftforge.event.RegistryEvent: Register<T> hands handlers the registry of T to fill.
package net.minecraftforge.event;

import net.minecraftforge.fml.common.eventhandler.GenericEvent;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class RegistryEvent<T extends IForgeRegistryEntry<T>> extends GenericEvent<T>
{
	RegistryEvent(Class<T> type)
	{
		super(type);
	}

	/** Posted once per registry; handlers of RegistryEvent.Register<Item> only see the one for items. */
	public static class Register<T extends IForgeRegistryEntry<T>> extends RegistryEvent<T>
	{
		private final IForgeRegistry<T> registry;

		public Register(IForgeRegistry<T> registry)
		{
			super(registry.getRegistrySuperType());
			this.registry = registry;
		}

		public IForgeRegistry<T> getRegistry()
		{
			return registry;
		}
	}
}
