// Stand-in for Minecraft 1.12.2's net.minecraft.item.ItemFood: food; finishing eating uses one and calls onFoodEaten.
package net.minecraft.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class ItemFood extends Item
{
	private final int healAmount;
	private final float saturationModifier;
	private final boolean isWolfsFavoriteMeat;

	public ItemFood(int amount, float saturation, boolean isWolfFood)
	{
		this.healAmount = amount;
		this.saturationModifier = saturation;
		this.isWolfsFavoriteMeat = isWolfFood;
	}

	public ItemFood(int amount, boolean isWolfFood)
	{
		this(amount, 0.6F, isWolfFood);
	}

	/** getHealAmount */
	public int func_150905_g(ItemStack stack)
	{
		return healAmount;
	}

	/** getSaturationModifier */
	public float func_150906_h(ItemStack stack)
	{
		return saturationModifier;
	}

	/** isWolfsFavoriteMeat */
	public boolean func_77845_h()
	{
		return isWolfsFavoriteMeat;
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
