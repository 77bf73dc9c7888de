// Stand-in for Minecraft 1.12.2's net.minecraft.nbt.NBTBase: a stored data tag.
package net.minecraft.nbt;

public abstract class NBTBase
{
	/** getId: the tag type (10 for a compound). */
	public abstract byte func_74732_a();

	/** copy */
	public abstract NBTBase func_74737_b();
}
