// Stand-in for Minecraft 1.12.2's net.minecraft.block.properties.IProperty: a named property of block states.
package net.minecraft.block.properties;

public interface IProperty<T extends Comparable<T>>
{
	/** getName */
	String func_177701_a();

	/** getValueClass */
	Class<T> func_177699_b();
}
