// Stand-in for Minecraft 1.12.2's net.minecraft.item.ItemFood: food; finishing eating uses one and calls onFoodEaten.
package net.minecraft.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class ItemFood extends Item
{
	/**
	 * Hunger, saturation and wolf flag are ignored, unlike vanilla.
	 */
	public ItemFood(int amount, float saturation, boolean isWolfFood)
	{
	}

	@Override
	public ItemStack func_77654_b(ItemStack stack, World world, EntityLivingBase entity)
	{
		if (entity instanceof EntityPlayer)
		{
			func_77849_c(stack, world, (EntityPlayer) entity);
		}
		stack.func_190918_g(1);
		return stack;
	}

	/** onFoodEaten */
	protected void func_77849_c(ItemStack stack, World world, EntityPlayer player)
	{
	}
}
