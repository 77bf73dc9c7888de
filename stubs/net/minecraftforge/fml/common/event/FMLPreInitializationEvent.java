// Stand-in for Forge 14.23's net.minecraftforge.fml.common.event.FMLPreInitializationEvent: the first lifecycle step, with the mod's logger.
package net.minecraftforge.fml.common.event;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class FMLPreInitializationEvent extends FMLEvent
{
	private final String modId;

	public FMLPreInitializationEvent(String modId)
	{
		this.modId = modId;
	}

	/** A log4j logger named for the mod. */
	public Logger getModLog()
	{
		return LogManager.getLogger(modId);
	}
}
