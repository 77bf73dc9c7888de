// Stand-in for Minecraft 1.12.2's net.minecraft.entity.item.EntityItem: a dropped item stack lying in the world.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityItem extends Entity
{
	private volatile ItemStack item = ItemStack.field_190927_a;

	public EntityItem(World world, double x, double y, double z, ItemStack stack)
	{
		super(world);
		func_70105_a(0.25F, 0.25F);
		func_70107_b(x, y, z);
		this.item = stack;
	}

	/** getItem */
	public ItemStack func_92059_d()
	{
		return item;
	}

	/** setItem */
	public void func_92058_a(ItemStack stack)
	{
		this.item = stack;
	}

	@Override
	public String func_70005_c_()
	{
		return item.func_77977_a();
	}
}
