// Stand-in for Minecraft 1.12.2's net.minecraft.world.World: blocks (air by default), tile entities and entities of one dimension.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.item.EntityTNTPrimed;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

public abstract class World implements IBlockAccess
{
	public final boolean field_72995_K;
	public final WorldProvider field_73011_w;
	public final Random field_73012_v = new Random();
	public final List<Entity> field_72996_f = new CopyOnWriteArrayList<Entity>();
	public final List<EntityPlayer> field_73010_i = new CopyOnWriteArrayList<EntityPlayer>();
	private final Map<BlockPos, IBlockState> blocks = new ConcurrentHashMap<BlockPos, IBlockState>();
	private final Map<BlockPos, TileEntity> tileEntities = new ConcurrentHashMap<BlockPos, TileEntity>();

	protected World(WorldProvider provider, boolean client)
	{
		this.field_73011_w = provider;
		this.field_72995_K = client;
	}

	/** getMinecraftServer: none here (see WorldServer). */
	@Nullable
	public MinecraftServer func_73046_m()
	{
		return null;
	}

	@Override
	public IBlockState func_180495_p(BlockPos pos)
	{
		IBlockState state = blocks.get(pos);
		return state != null ? state : Blocks.field_150350_a.func_176223_P();
	}

	@Override
	public boolean func_175623_d(BlockPos pos)
	{
		return func_180495_p(pos).func_177230_c() == Blocks.field_150350_a;
	}

	/** setBlockState */
	public boolean func_175656_a(BlockPos pos, IBlockState state)
	{
		return func_180501_a(pos, state, 3);
	}

	/** setBlockState: replaces the tile entity as shouldRefresh and hasTileEntity say. */
	public boolean func_180501_a(BlockPos pos, IBlockState state, int flags)
	{
		IBlockState old;
		synchronized (this)
		{
			old = func_180495_p(pos);
			if (state.func_177230_c() == Blocks.field_150350_a)
			{
				blocks.remove(pos);
			}
			else
			{
				blocks.put(pos, state);
			}
			TileEntity tile = tileEntities.get(pos);
			if (tile != null && tile.shouldRefresh(this, pos, old, state))
			{
				tileEntities.remove(pos);
				tile = null;
			}
			Block block = state.func_177230_c();
			if (tile == null && block.hasTileEntity(state))
			{
				TileEntity created = block.createTileEntity(this, state);
				if (created != null)
				{
					func_175690_a(pos, created);
				}
			}
		}
		func_184138_a(pos, old, state, flags);
		// This stub always returns true and has no build-height limit, while Minecraft returns
		// false for a position outside the build height or when the state does not change.
		return true;
	}

	/** notifyBlockUpdate: nothing to send in the stand-in. */
	public void func_184138_a(BlockPos pos, IBlockState oldState, IBlockState newState, int flags)
	{
	}

	@Override
	@Nullable
	public TileEntity func_175625_s(BlockPos pos)
	{
		return tileEntities.get(pos);
	}

	/** setTileEntity */
	public void func_175690_a(BlockPos pos, @Nullable TileEntity tile)
	{
		if (tile == null)
		{
			func_175713_t(pos);
			return;
		}
		tile.func_145834_a(this);
		tile.func_174878_a(pos);
		tileEntities.put(pos, tile);
	}

	/** removeTileEntity */
	public void func_175713_t(BlockPos pos)
	{
		tileEntities.remove(pos);
	}

	/** spawnEntity: adds it; a dropped item and primed TNT print a line. */
	public boolean func_72838_d(Entity entity)
	{
		entity.field_70170_p = this;
		entity.field_71093_bK = field_73011_w.getDimension();
		if (entity instanceof EntityPlayer && !field_73010_i.contains(entity))
		{
			field_73010_i.add((EntityPlayer) entity);
		}
		if (!field_72996_f.contains(entity))
		{
			field_72996_f.add(entity);
		}
		if (entity instanceof EntityItem)
		{
			ItemStack stack = ((EntityItem) entity).func_92059_d();
			NBTTagCompound owner = stack.func_179543_a("SkullOwner");
			MinecraftServer.OUT.accept("[drop] " + stack.func_190916_E() + " x " + stack.func_77977_a() + " at " + at(entity)
				+ (owner != null ? " (SkullOwner " + owner.func_74779_i("Name") + ")" : ""));
		}
		else if (entity instanceof EntityTNTPrimed)
		{
			MinecraftServer.OUT.accept("[tnt] primed at " + at(entity) + ", fuse " + ((EntityTNTPrimed) entity).func_184536_l());
		}
		// This stub always returns true, while Minecraft returns false when the entity's chunk is
		// not loaded or, for a non-player, when a handler cancels EntityJoinWorldEvent.
		return true;
	}

	/** removeEntity: the entity dies and leaves the world. */
	public void func_72900_e(Entity entity)
	{
		entity.func_70106_y();
		// This stub drops every entity from the lists at once, while Minecraft leaves a dead
		// non-player in its loaded entities until the next entity update pass.
		func_72973_f(entity);
	}

	/** removeEntityDangerously: leaves the world without dying (dimension change, logout). */
	public void func_72973_f(Entity entity)
	{
		field_72996_f.remove(entity);
		field_73010_i.remove(entity);
	}

	/** One game tick: each entity updates (players: LivingUpdateEvent, effects; TNT: fuse), then the dead ones go. */
	public void tick()
	{
		for (Entity entity : field_72996_f)
		{
			if (!entity.field_70128_L && entity.field_70170_p == this)
			{
				entity.func_70071_h_();
			}
		}
		for (Entity entity : field_72996_f)
		{
			if (entity.field_70128_L)
			{
				func_72973_f(entity);
			}
		}
	}

	/** getEntitiesWithinAABB: the entities of that class whose box meets the given one. */
	public <T extends Entity> List<T> func_72872_a(Class<? extends T> type, AxisAlignedBB box)
	{
		List<T> found = new ArrayList<T>();
		for (Entity entity : field_72996_f)
		{
			if (type.isInstance(entity) && !entity.field_70128_L && entity.func_174813_aQ().func_72326_a(box))
			{
				found.add(type.cast(entity));
			}
		}
		return found;
	}

	/** getPlayerEntityByName */
	@Nullable
	public EntityPlayer func_72924_a(String name)
	{
		for (EntityPlayer player : field_73010_i)
		{
			if (name.equals(player.func_70005_c_()))
			{
				return player;
			}
		}
		return null;
	}

	/** playSound for everyone near except the given player: prints "[sound] id at x,y,z". */
	public void func_184148_a(@Nullable EntityPlayer except, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch)
	{
		// This stub ignores the excepted player, category, volume and pitch, while Minecraft hands
		// the sound to the world's listeners for the players nearby.
		MinecraftServer.OUT.accept("[sound] " + sound + " at " + num(x) + "," + num(y) + "," + num(z));
	}

	/** playSound on this side only: a client world plays it; a server world does nothing. */
	public void func_184134_a(double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch, boolean distanceDelay)
	{
	}

	private static String at(Entity entity)
	{
		return num(entity.field_70165_t) + "," + num(entity.field_70163_u) + "," + num(entity.field_70161_v);
	}

	private static String num(double d)
	{
		if (d == Math.rint(d) && Math.abs(d) < 1.0E9D)
		{
			return Long.toString((long) d);
		}
		return String.valueOf(Math.round(d * 100.0D) / 100.0D);
	}
}
