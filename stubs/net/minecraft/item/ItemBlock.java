// Stand-in for Minecraft 1.12.2's net.minecraft.item.ItemBlock: the item form of a block; named and described by it.
package net.minecraft.item;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.world.World;

public class ItemBlock extends Item
{
	protected final Block field_150939_a;

	public ItemBlock(Block block)
	{
		this.field_150939_a = block;
		// Fills the block-to-item map here; the game does it on item registration instead.
		Item.field_179220_a.put(block, this);
	}

	/** getBlock */
	public Block func_179223_d()
	{
		return field_150939_a;
	}

	@Override
	public String func_77658_a()
	{
		return field_150939_a.func_149739_a();
	}

	@Override
	public String func_77667_c(ItemStack stack)
	{
		return field_150939_a.func_149739_a();
	}

	@Override
	public void func_77624_a(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag)
	{
		field_150939_a.func_190948_a(stack, world, tooltip, flag);
	}
}
