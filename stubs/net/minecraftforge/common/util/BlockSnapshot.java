// Stand-in for Forge 14.23's net.minecraftforge.common.util.BlockSnapshot: the block that was at a spot before a placement, to restore it.
package net.minecraftforge.common.util;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockSnapshot
{
	private final World world;
	private final BlockPos pos;
	private final IBlockState replacedBlock;

	/** Records the state at pos before it is replaced. */
	public BlockSnapshot(World world, BlockPos pos, IBlockState state)
	{
		this.world = world;
		this.pos = pos;
		this.replacedBlock = state;
	}

	public World getWorld()
	{
		return world;
	}

	public BlockPos getPos()
	{
		return pos;
	}

	/** The state now in the world at this spot. */
	public IBlockState getCurrentBlock()
	{
		return world.func_180495_p(pos);
	}

	/** Puts the recorded state back. */
	public boolean restore()
	{
		world.func_175656_a(pos, replacedBlock);
		return true;
	}
}
