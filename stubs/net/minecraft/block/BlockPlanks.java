// Stand-in for Minecraft 1.12.2's net.minecraft.block.BlockPlanks: planks, and the wood types saplings share.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.util.IStringSerializable;

public class BlockPlanks extends Block
{
	public BlockPlanks()
	{
		// Unlike Minecraft's planks, there is no VARIANT property here.
		super(Material.field_151575_d);
	}

	public enum EnumType implements IStringSerializable
	{
		OAK("oak"),
		SPRUCE("spruce"),
		BIRCH("birch"),
		JUNGLE("jungle"),
		ACACIA("acacia"),
		DARK_OAK("dark_oak");

		private final String name;

		EnumType(String name)
		{
			this.name = name;
		}

		/** getMetadata */
		public int func_176839_a()
		{
			return ordinal();
		}

		/** byMetadata: out-of-range values give oak. */
		public static EnumType func_176837_a(int meta)
		{
			EnumType[] all = values();
			return meta < 0 || meta >= all.length ? OAK : all[meta];
		}

		@Override
		public String toString()
		{
			return name;
		}
	}
}
