// Stand-in for Minecraft 1.12.2's net.minecraft.nbt.NBTBase: a stored data tag.
package net.minecraft.nbt;

public abstract class NBTBase
{
	/** copy */
	public abstract NBTBase func_74737_b();
}
