// Stand-in for Forge 14.23's net.minecraftforge.event.world.BlockEvent: a block is broken or placed in a world.
package net.minecraftforge.event.world;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.util.BlockSnapshot;
import net.minecraftforge.fml.common.eventhandler.Cancelable;
import net.minecraftforge.fml.common.eventhandler.Event;

public class BlockEvent extends Event
{
	private final World world;
	private final BlockPos pos;
	private final IBlockState state;

	public BlockEvent(World world, BlockPos pos, IBlockState state)
	{
		this.world = world;
		this.pos = pos;
		this.state = state;
	}

	public World getWorld()
	{
		return world;
	}

	public BlockPos getPos()
	{
		return pos;
	}

	public IBlockState getState()
	{
		return state;
	}

	/** A player is about to break the block; cancelling keeps it. */
	@Cancelable
	public static class BreakEvent extends BlockEvent
	{
		private final EntityPlayer player;

		public BreakEvent(World world, BlockPos pos, IBlockState state, EntityPlayer player)
		{
			super(world, pos, state);
			this.player = player;
		}

		public EntityPlayer getPlayer()
		{
			return player;
		}

	}

	/** An entity has placed a block (already set in the world); cancelling restores what was there. */
	@Cancelable
	public static class EntityPlaceEvent extends BlockEvent
	{
		private final Entity entity;
		private final IBlockState placedBlock;

		public EntityPlaceEvent(BlockSnapshot blockSnapshot, IBlockState placedAgainst, Entity entity)
		{
			// placedAgainst is dropped; Forge keeps it for getPlacedAgainst.
			super(blockSnapshot.getWorld(), blockSnapshot.getPos(), blockSnapshot.getCurrentBlock());
			this.entity = entity;
			this.placedBlock = blockSnapshot.getCurrentBlock();
		}

		public Entity getEntity()
		{
			return entity;
		}

		public IBlockState getPlacedBlock()
		{
			return placedBlock;
		}
	}
}
