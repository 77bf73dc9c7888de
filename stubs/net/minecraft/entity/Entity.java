// Stand-in for Minecraft 1.12.2's net.minecraft.entity.Entity: something in a world with a position, box, name and id.
package net.minecraft.entity;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.command.ICommandSender;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class Entity implements ICommandSender
{
	public volatile World field_70170_p;
	public volatile double field_70165_t;
	public volatile double field_70163_u;
	public volatile double field_70161_v;
	public volatile float field_70177_z;
	public volatile float field_70125_A;
	public volatile boolean field_70128_L;
	public volatile int field_71093_bK;
	public float field_70130_N = 0.6F;
	public float field_70131_O = 1.8F;
	protected UUID field_96093_i = UUID.randomUUID();
	private volatile AxisAlignedBB boundingBox = new AxisAlignedBB(0.0D, 0.0D, 0.0D, 0.0D, 0.0D, 0.0D);
	private volatile boolean sneaking;

	public Entity(World world)
	{
		this.field_70170_p = world;
		if (world != null)
		{
			this.field_71093_bK = world.field_73011_w.getDimension();
		}
		func_70107_b(0.0D, 0.0D, 0.0D);
	}

	/** setSize */
	protected void func_70105_a(float width, float height)
	{
		this.field_70130_N = width;
		this.field_70131_O = height;
		func_70107_b(field_70165_t, field_70163_u, field_70161_v);
	}

	/** setPosition: moves the entity and its box. */
	public synchronized void func_70107_b(double x, double y, double z)
	{
		this.field_70165_t = x;
		this.field_70163_u = y;
		this.field_70161_v = z;
		float half = field_70130_N / 2.0F;
		this.boundingBox = new AxisAlignedBB(x - half, y, z - half, x + half, y + field_70131_O, z + half);
	}

	/** setPositionAndUpdate */
	public void func_70634_a(double x, double y, double z)
	{
		func_70012_b(x, y, z, field_70177_z, field_70125_A);
	}

	/** setLocationAndAngles */
	public void func_70012_b(double x, double y, double z, float yaw, float pitch)
	{
		this.field_70177_z = yaw;
		this.field_70125_A = pitch;
		func_70107_b(x, y, z);
	}

	/** getPosition: the block the entity stands in. */
	@Override
	public BlockPos func_180425_c()
	{
		return new BlockPos(field_70165_t, field_70163_u + 0.5D, field_70161_v);
	}

	/** getEntityBoundingBox */
	public AxisAlignedBB func_174813_aQ()
	{
		return boundingBox;
	}

	/** changeDimension: moves the entity, keeping its position, into the server's world of that dimension. */
	@Nullable
	public Entity func_184204_a(int dimension)
	{
		// Moves this same object and keeps its position; Minecraft posts
		// EntityTravelToDimensionEvent, places a new copy of the entity in the target world
		// through its teleporter, returns that copy and marks this one dead.
		World from = field_70170_p;
		MinecraftServer server = func_184102_h();
		if (from == null || from.field_72995_K || server == null)
		{
			return null;
		}
		World to = server.func_71218_a(dimension);
		from.func_72973_f(this);
		this.field_71093_bK = dimension;
		this.field_70170_p = to;
		to.func_72838_d(this);
		return this;
	}

	/** getUniqueID */
	public UUID func_110124_au()
	{
		return field_96093_i;
	}

	/** isSneaking */
	public boolean func_70093_af()
	{
		return sneaking;
	}

	/** setSneaking */
	public void func_70095_a(boolean sneaking)
	{
		this.sneaking = sneaking;
	}

	/** attackEntityFrom: true when the damage was taken. */
	public boolean func_70097_a(DamageSource source, float amount)
	{
		return false;
	}

	/** onUpdate: one game tick. */
	public void func_70071_h_()
	{
	}

	/** setDead: the world drops it on its next tick. */
	public void func_70106_y()
	{
		this.field_70128_L = true;
	}

	/** isEntityAlive */
	public boolean func_70089_S()
	{
		return !field_70128_L;
	}

	@Override
	public String func_70005_c_()
	{
		// Gives the simple class name; Minecraft gives the custom name tag or the translated
		// entity type name.
		return getClass().getSimpleName();
	}

	@Override
	public World func_130014_f_()
	{
		return field_70170_p;
	}

	@Override
	@Nullable
	public MinecraftServer func_184102_h()
	{
		World world = field_70170_p;
		return world == null ? null : world.func_73046_m();
	}

	@Override
	public String toString()
	{
		return getClass().getSimpleName() + "['" + func_70005_c_() + "', x=" + field_70165_t + ", y=" + field_70163_u + ", z=" + field_70161_v + ", dim=" + field_71093_bK + "]";
	}
}
