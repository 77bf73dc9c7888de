// Stand-in for Minecraft 1.12.2's net.minecraft.entity.player.InventoryPlayer: 36 main slots (0-8 hotbar), armor 36-39, off hand 40.
package net.minecraft.entity.player;

import java.util.Arrays;
import java.util.List;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentTranslation;

public class InventoryPlayer implements IInventory
{
	public final NonNullList<ItemStack> field_70462_a = NonNullList.<ItemStack>func_191197_a(36, ItemStack.field_190927_a);
	public final NonNullList<ItemStack> field_70460_b = NonNullList.<ItemStack>func_191197_a(4, ItemStack.field_190927_a);
	public final NonNullList<ItemStack> field_184439_c = NonNullList.<ItemStack>func_191197_a(1, ItemStack.field_190927_a);
	private final List<NonNullList<ItemStack>> allInventories = Arrays.asList(field_70462_a, field_70460_b, field_184439_c);
	public volatile int field_70461_c;

	public InventoryPlayer(EntityPlayer player)
	{
	}

	/** getHotbarSize */
	public static int func_70451_h()
	{
		return 9;
	}

	/** getCurrentItem: the selected hotbar stack. */
	public synchronized ItemStack func_70448_g()
	{
		// No range check; Minecraft's gives the empty stack when the selected index is not a
		// hotbar slot.
		return field_70462_a.get(field_70461_c);
	}

	/** getFirstEmptyStack: the first empty main slot, or -1. */
	public synchronized int func_70447_i()
	{
		for (int i = 0; i < field_70462_a.size(); i++)
		{
			if (field_70462_a.get(i).func_190926_b())
			{
				return i;
			}
		}
		return -1;
	}

	/** addItemStackToInventory: fills matching stacks, then empty main slots; the stack keeps what did not fit. True when all went in. */
	public synchronized boolean func_70441_a(ItemStack stack)
	{
		if (stack.func_190926_b())
		{
			return false;
		}
		// Merges into main slots only; Minecraft first tries the selected stack and the off hand,
		// and puts a damaged item straight into an empty slot.
		for (int i = 0; i < field_70462_a.size() && !stack.func_190926_b(); i++)
		{
			ItemStack slot = field_70462_a.get(i);
			if (!slot.func_190926_b() && slot.func_77969_a(stack) && sameTag(slot, stack))
			{
				int room = Math.min(slot.func_77976_d(), func_70297_j_()) - slot.func_190916_E();
				int moved = Math.min(room, stack.func_190916_E());
				if (moved > 0)
				{
					slot.func_190917_f(moved);
					stack.func_190918_g(moved);
				}
			}
		}
		while (!stack.func_190926_b())
		{
			int free = func_70447_i();
			if (free < 0)
			{
				return false;
			}
			int moved = Math.min(stack.func_77976_d(), stack.func_190916_E());
			ItemStack part = stack.func_77946_l();
			part.func_190920_e(moved);
			field_70462_a.set(free, part);
			stack.func_190918_g(moved);
		}
		// Minecraft's returns true once any part went in, so a partial add gives false only here.
		return true;
	}

	private static boolean sameTag(ItemStack a, ItemStack b)
	{
		return a.func_77978_p() == null ? b.func_77978_p() == null : a.func_77978_p().equals(b.func_77978_p());
	}

	private NonNullList<ItemStack> listOf(int index)
	{
		for (NonNullList<ItemStack> list : allInventories)
		{
			if (index < list.size())
			{
				return list;
			}
			index -= list.size();
		}
		return null;
	}

	private int indexIn(int index)
	{
		for (NonNullList<ItemStack> list : allInventories)
		{
			if (index < list.size())
			{
				return index;
			}
			index -= list.size();
		}
		return -1;
	}

	@Override
	public int func_70302_i_()
	{
		return field_70462_a.size() + field_70460_b.size() + field_184439_c.size();
	}

	@Override
	public synchronized boolean func_191420_l()
	{
		for (NonNullList<ItemStack> list : allInventories)
		{
			for (ItemStack stack : list)
			{
				if (!stack.func_190926_b())
				{
					return false;
				}
			}
		}
		return true;
	}

	@Override
	public synchronized ItemStack func_70301_a(int index)
	{
		NonNullList<ItemStack> list = listOf(index);
		return list == null ? ItemStack.field_190927_a : list.get(indexIn(index));
	}

	@Override
	public synchronized ItemStack func_70298_a(int index, int count)
	{
		NonNullList<ItemStack> list = listOf(index);
		if (list == null || count <= 0)
		{
			return ItemStack.field_190927_a;
		}
		ItemStack stack = list.get(indexIn(index));
		if (stack.func_190926_b())
		{
			return ItemStack.field_190927_a;
		}
		ItemStack taken = stack.func_77946_l();
		taken.func_190920_e(Math.min(count, stack.func_190916_E()));
		stack.func_190918_g(taken.func_190916_E());
		if (stack.func_190926_b())
		{
			list.set(indexIn(index), ItemStack.field_190927_a);
		}
		return taken;
	}

	@Override
	public synchronized ItemStack func_70304_b(int index)
	{
		NonNullList<ItemStack> list = listOf(index);
		if (list == null)
		{
			return ItemStack.field_190927_a;
		}
		ItemStack stack = list.get(indexIn(index));
		list.set(indexIn(index), ItemStack.field_190927_a);
		return stack;
	}

	@Override
	public synchronized void func_70299_a(int index, ItemStack stack)
	{
		NonNullList<ItemStack> list = listOf(index);
		if (list != null)
		{
			list.set(indexIn(index), stack);
		}
	}

	@Override
	public int func_70297_j_()
	{
		return 64;
	}

	/**
	 * Does nothing; Minecraft's increments a change counter.
	 */
	@Override
	public void func_70296_d()
	{
	}

	@Override
	public boolean func_70300_a(EntityPlayer player)
	{
		// Always true; Minecraft's is false when the owner is dead or the player is more than 8
		// blocks from it.
		return true;
	}

	@Override
	public void func_174889_b(EntityPlayer player)
	{
	}

	@Override
	public void func_174886_c(EntityPlayer player)
	{
	}

	@Override
	public boolean func_94041_b(int index, ItemStack stack)
	{
		return true;
	}

	@Override
	public int func_174887_a_(int id)
	{
		return 0;
	}

	@Override
	public void func_174885_b(int id, int value)
	{
	}

	@Override
	public int func_174890_g()
	{
		return 0;
	}

	@Override
	public synchronized void func_174888_l()
	{
		for (NonNullList<ItemStack> list : allInventories)
		{
			list.clear();
		}
	}

	@Override
	public String func_70005_c_()
	{
		return "container.inventory";
	}

	@Override
	public boolean func_145818_k_()
	{
		return false;
	}

	@Override
	public ITextComponent func_145748_c_()
	{
		return new TextComponentTranslation(func_70005_c_());
	}
}
