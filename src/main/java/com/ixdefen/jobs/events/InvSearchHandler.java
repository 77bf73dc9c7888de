package com.ixdefen.jobs.events;

import com.ixdefen.jobs.IxdeFenServerJobsMain;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;

/**
 * The chest an officer sees during /invsearch. It holds nothing itself: each slot is the same slot
 * of the target's main inventory (hotbar 0-8, then the three rows 9-35), so whatever the officer
 * takes or puts back changes the target's inventory at once. Armor and offhand are not shown.
 */
public class InvSearchHandler implements IInventory
{
	/**
	 * Four chest rows of nine.
	 */
	private static final int SLOTS = 36;

	/**
	 * The live player entities are held, so every slot operation acts on the target at once.
	 */
	private EntityPlayerMP target;
	private EntityPlayerMP officer;

	public InvSearchHandler(EntityPlayerMP target, EntityPlayerMP officer)
	{
		this.target = target;
		this.officer = officer;
	}

	private InventoryPlayer inventory()
	{
		return target.field_71071_by;
	}

	@Override
	public int func_70302_i_()
	{
		// Slots 0-35 are the main inventory. Armor and offhand come after 35 and are never
		// reached.
		return SLOTS;
	}

	@Override
	public boolean func_191420_l()
	{
		for(int i = 0; i < SLOTS; i++)
		{
			// Only the shown slots are checked, so a target with only armor still counts as empty.
			if(!inventory().func_70301_a(i).func_190926_b())
				return false;
		}
		return true;
	}

	@Override
	public ItemStack func_70301_a(int index)
	{
		return inventory().func_70301_a(index);
	}

	@Override
	public ItemStack func_70298_a(int index, int count)
	{
		return inventory().func_70298_a(index, count);
	}

	@Override
	public ItemStack func_70304_b(int index)
	{
		return inventory().func_70304_b(index);
	}

	@Override
	public void func_70299_a(int index, ItemStack stack)
	{
		inventory().func_70299_a(index, stack);
	}

	@Override
	public int func_70297_j_()
	{
		return inventory().func_70297_j_();
	}

	@Override
	public void func_70296_d()
	{
		inventory().func_70296_d();
	}

	/**
	 * Only the officer who opened the search may use it, and only while the target is still cuffed;
	 * uncuffing the target closes the search.
	 */
	@Override
	public boolean func_70300_a(EntityPlayer player)
	{
		// The officer is compared by identity. After reconnecting, the officer is a new entity and
		// fails the check. Cuffs are checked by the target's name.
		return player == officer && IxdeFenServerJobsMain.hasHandcuffsOn(target.func_70005_c_());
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
		// Any item may go into any slot.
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
	public void func_174888_l()
	{
		// This empties the target's real main inventory, not a copy.
		for(int i = 0; i < SLOTS; i++)
		{
			inventory().func_70299_a(i, ItemStack.field_190927_a);
		}
	}

	@Override
	public String func_70005_c_()
	{
		// Built on every call from the target's current name.
		return target.func_70005_c_() + "'s inventory";
	}

	@Override
	public boolean func_145818_k_()
	{
		// True, so the title is shown as it stands and never translated.
		return true;
	}

	@Override
	public ITextComponent func_145748_c_()
	{
		return new TextComponentString(func_70005_c_());
	}
}
