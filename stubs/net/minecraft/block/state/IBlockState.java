// Stand-in for Minecraft 1.12.2's net.minecraft.block.state.IBlockState: a block with its property values.
package net.minecraft.block.state;

import com.google.common.collect.ImmutableMap;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;

public interface IBlockState
{
	/** getBlock */
	Block func_177230_c();

	/** getProperties */
	ImmutableMap<IProperty<?>, Comparable<?>> func_177228_b();

	/** getValue */
	<T extends Comparable<T>> T func_177229_b(IProperty<T> property);

	/** withProperty */
	<T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value);
}
