// Stand-in for Forge 14.23's net.minecraftforge.fml.common.Loader: knows which mod is being loaded (registry names without a domain get its id).
package net.minecraftforge.fml.common;

public class Loader
{
	private static final Loader INSTANCE = new Loader();

	private volatile ModContainer active;

	public static Loader instance()
	{
		return INSTANCE;
	}

	/** The mod whose code is running now, or null. */
	public ModContainer activeModContainer()
	{
		return active;
	}

	/** Set by the loader (the console host) around each mod's loading steps. */
	public void setActiveModContainer(ModContainer container)
	{
		active = container;
	}
}
