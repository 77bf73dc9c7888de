// Stand-in for Minecraft 1.12.2's net.minecraft.entity.item.EntityTNTPrimed: lit TNT; when its fuse runs out it explodes, clearing blocks within 3.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class EntityTNTPrimed extends Entity
{
	private volatile int fuse = 80;

	public EntityTNTPrimed(World world)
	{
		super(world);
		func_70105_a(0.98F, 0.98F);
	}

	/** setFuse: ticks left. */
	public void func_184534_a(int fuse)
	{
		this.fuse = fuse;
	}

	/** getFuse */
	public int func_184536_l()
	{
		return fuse;
	}

	@Override
	public void func_70071_h_()
	{
		fuse--;
		if (fuse <= 0)
		{
			func_70106_y();
			if (!field_70170_p.field_72995_K)
			{
				explode();
			}
		}
	}

	/**
	 * Clears every non-air block within radius 3 and hurts nothing; Minecraft runs a strength-4
	 * explosion that weighs block resistance and damages entities.
	 */
	private void explode()
	{
		BlockPos center = new BlockPos(field_70165_t, field_70163_u, field_70161_v);
		MinecraftServer.OUT.accept("[tnt] explodes at " + center.func_177958_n() + "," + center.func_177956_o() + "," + center.func_177952_p());
		for (int dx = -3; dx <= 3; dx++)
		{
			for (int dy = -3; dy <= 3; dy++)
			{
				for (int dz = -3; dz <= 3; dz++)
				{
					if (dx * dx + dy * dy + dz * dz <= 9)
					{
						BlockPos pos = center.func_177982_a(dx, dy, dz);
						if (field_70170_p.func_180495_p(pos).func_177230_c() != Blocks.field_150350_a)
						{
							field_70170_p.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
						}
					}
				}
			}
		}
	}
}
