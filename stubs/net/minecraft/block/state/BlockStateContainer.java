// Stand-in for Minecraft 1.12.2's net.minecraft.block.state.BlockStateContainer: the states of a block; holds its state class.
package net.minecraft.block.state;

import java.util.LinkedHashMap;
import java.util.Map;

import com.google.common.collect.ImmutableMap;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;

/**
 * Only the state class lives here; the game's container also lists the block's properties and
 * valid states.
 */
public class BlockStateContainer
{
	/** One state: the block and a value for each of its properties; equal when both match. */
	public static class StateImplementation implements IBlockState
	{
		private final Block block;
		private final ImmutableMap<IProperty<?>, Comparable<?>> properties;

		public StateImplementation(Block block, ImmutableMap<IProperty<?>, Comparable<?>> properties)
		{
			this.block = block;
			this.properties = properties;
		}

		@Override
		public Block func_177230_c()
		{
			return block;
		}

		@Override
		public ImmutableMap<IProperty<?>, Comparable<?>> func_177228_b()
		{
			return properties;
		}

		@Override
		public <T extends Comparable<T>> T func_177229_b(IProperty<T> property)
		{
			Comparable<?> value = properties.get(property);
			if (value == null)
			{
				throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block);
			}
			return property.func_177699_b().cast(value);
		}

		@Override
		public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value)
		{
			if (!properties.containsKey(property))
			{
				throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + block);
			}
			Map<IProperty<?>, Comparable<?>> changed = new LinkedHashMap<IProperty<?>, Comparable<?>>(properties);
			changed.put(property, value);
			// A new, value-equal state each call, with no allowed-value check; the game throws for
			// a disallowed value and returns a shared prebuilt state.
			return new StateImplementation(block, ImmutableMap.copyOf(changed));
		}

		@Override
		public boolean equals(Object o)
		{
			if (!(o instanceof StateImplementation))
			{
				return false;
			}
			StateImplementation other = (StateImplementation) o;
			return other.block == block && other.properties.equals(properties);
		}

		@Override
		public int hashCode()
		{
			return System.identityHashCode(block) * 31 + properties.hashCode();
		}

		@Override
		public String toString()
		{
			StringBuilder sb = new StringBuilder(String.valueOf(block.getRegistryName()));
			if (!properties.isEmpty())
			{
				sb.append('[');
				boolean first = true;
				for (Map.Entry<IProperty<?>, Comparable<?>> e : properties.entrySet())
				{
					if (!first)
					{
						sb.append(',');
					}
					first = false;
					sb.append(e.getKey().func_177701_a()).append('=').append(e.getValue());
				}
				sb.append(']');
			}
			return sb.toString();
		}
	}
}
