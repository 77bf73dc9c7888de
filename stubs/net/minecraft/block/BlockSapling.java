// Stand-in for Minecraft 1.12.2's net.minecraft.block.BlockSapling: a sapling whose state holds its wood TYPE (metadata 0-5).
package net.minecraft.block;

import com.google.common.collect.ImmutableMap;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.BlockRenderLayer;

public class BlockSapling extends Block
{
	public static final PropertyEnum<BlockPlanks.EnumType> field_176480_a = PropertyEnum.func_177709_a("type", BlockPlanks.EnumType.class);

	public BlockSapling()
	{
		super(Material.field_151585_k);
		// The state holds only TYPE; the public class also has a STAGE property, kept in metadata
		// bit 8, which this stub drops.
		func_180632_j(new BlockStateContainer.StateImplementation(this, ImmutableMap.<IProperty<?>, Comparable<?>>of(field_176480_a, BlockPlanks.EnumType.OAK)));
		func_149711_c(0.0F);
		func_149672_a(SoundType.field_185850_c);
	}

	@Override
	public IBlockState func_176203_a(int meta)
	{
		return func_176223_P().func_177226_a(field_176480_a, BlockPlanks.EnumType.func_176837_a(meta & 7));
	}

	@Override
	public int func_176201_c(IBlockState state)
	{
		return state.func_177229_b(field_176480_a).func_176839_a();
	}

	@Override
	public int func_180651_a(IBlockState state)
	{
		return func_176201_c(state);
	}

	@Override
	public boolean func_149686_d(IBlockState state)
	{
		return false;
	}

	@Override
	public boolean func_149662_c(IBlockState state)
	{
		return false;
	}

	@Override
	public BlockRenderLayer func_180664_k()
	{
		return BlockRenderLayer.CUTOUT;
	}
}
