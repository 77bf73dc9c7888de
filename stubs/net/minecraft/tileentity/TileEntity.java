// Stand-in for Minecraft 1.12.2's net.minecraft.tileentity.TileEntity: block data at a position, saved to NBT; with Forge's hooks.
package net.minecraft.tileentity;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class TileEntity
{
	private static final Map<Class<? extends TileEntity>, String> IDS = new ConcurrentHashMap<Class<? extends TileEntity>, String>();

	protected volatile World field_145850_b;
	protected volatile BlockPos field_174879_c = BlockPos.field_177992_a;

	/** register: the id written as "id" in the tile's NBT. */
	public static void func_190560_a(String id, Class<? extends TileEntity> clazz)
	{
		IDS.put(clazz, id);
	}

	/** getWorld */
	public World func_145831_w()
	{
		return field_145850_b;
	}

	/** setWorld */
	public void func_145834_a(World world)
	{
		this.field_145850_b = world;
	}

	/** getPos */
	public BlockPos func_174877_v()
	{
		return field_174879_c;
	}

	/** setPos */
	public void func_174878_a(BlockPos pos)
	{
		this.field_174879_c = pos;
	}

	/** readFromNBT */
	public void func_145839_a(NBTTagCompound compound)
	{
		this.field_174879_c = new BlockPos(compound.func_74762_e("x"), compound.func_74762_e("y"), compound.func_74762_e("z"));
	}

	/** writeToNBT: id and position; returns the compound. */
	public NBTTagCompound func_189515_b(NBTTagCompound compound)
	{
		String id = IDS.get(getClass());
		// An unregistered class writes no id; vanilla throws.
		if (id != null)
		{
			compound.func_74778_a("id", id);
		}
		compound.func_74768_a("x", field_174879_c.func_177958_n());
		compound.func_74768_a("y", field_174879_c.func_177956_o());
		compound.func_74768_a("z", field_174879_c.func_177952_p());
		return compound;
	}

	/** markDirty: the data changed and is to be saved. */
	public void func_70296_d()
	{
	}

	/** getUpdatePacket: none by default. */
	@Nullable
	public SPacketUpdateTileEntity func_189518_D_()
	{
		return null;
	}

	/** getUpdateTag */
	public NBTTagCompound func_189517_E_()
	{
		return func_189515_b(new NBTTagCompound());
	}

	/** Forge: whether a block change at the position replaces this tile; by default any change of state does. */
	public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState)
	{
		// Forge refreshes only when the block changes; here any state change does.
		return !oldState.equals(newState);
	}

	/** Forge: a client received the update packet. */
	public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt)
	{
	}

	/** Forge: a client received the update tag. */
	public void handleUpdateTag(NBTTagCompound tag)
	{
		func_145839_a(tag);
	}
}
