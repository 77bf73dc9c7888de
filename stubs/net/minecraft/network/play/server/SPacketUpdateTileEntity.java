// Stand-in for Minecraft 1.12.2's net.minecraft.network.play.server.SPacketUpdateTileEntity: a tile entity's data sent to clients.
package net.minecraft.network.play.server;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;

public class SPacketUpdateTileEntity
{
	private final BlockPos blockPos;
	private final int tileEntityType;
	private final NBTTagCompound nbt;

	public SPacketUpdateTileEntity(BlockPos pos, int tileEntityType, NBTTagCompound compound)
	{
		this.blockPos = pos;
		this.tileEntityType = tileEntityType;
		this.nbt = compound;
	}

	/** getPos */
	public BlockPos func_179823_a()
	{
		return blockPos;
	}

	/** getTileEntityType */
	public int func_148853_f()
	{
		return tileEntityType;
	}

	/** getNbtCompound */
	public NBTTagCompound func_148857_g()
	{
		return nbt;
	}
}
