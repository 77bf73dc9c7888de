// Stand-in for Minecraft 1.12.2's net.minecraft.world.WorldProvider: which dimension a world is.
package net.minecraft.world;

public class WorldProvider
{
	private int dimension;

	/** Forge */
	public void setDimension(int dimension)
	{
		this.dimension = dimension;
	}

	/** Forge */
	public int getDimension()
	{
		return dimension;
	}
}
