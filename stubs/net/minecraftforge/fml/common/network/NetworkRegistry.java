// Stand-in for Forge 14.23's net.minecraftforge.fml.common.network.NetworkRegistry: creates the mod's named network channels.
package net.minecraftforge.fml.common.network;

import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;

public enum NetworkRegistry
{
	INSTANCE;

	/** A new channel; a name taken twice is allowed, as tests load the mod more than once. */
	public SimpleNetworkWrapper newSimpleChannel(String name)
	{
		// Forge throws when a channel name is registered twice; this stub never does.
		return new SimpleNetworkWrapper(name);
	}
}
