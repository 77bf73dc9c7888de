/*
 * Adds one line of client-side tooltip text for several fake items that share this class. The line
 * is chosen by comparing the stack's item against entries in ModItems, and an item that matches
 * none of them gets no added line.
 */
package com.ixdefen.jobs.items.bad.scammer;

import com.ixdefen.jobs.items.ItemBase;
import com.ixdefen.jobs.items.ModItems;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemScammerGeneral extends ItemBase {

	public ItemScammerGeneral(String name) {
		super(name);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
		// Each branch returns right after adding its text, so at most one line is ever added per
		// call.
		if (stack.func_77973_b().equals(ModItems.fake_buildpermit)) {
			tooltip.add("Right-click this item to raise your hopes in actually affording a build-permit.");
			return;
		}
		// The four cash variants share one line, so a new denomination needs its own equals check
		// here, or it falls through every branch and shows nothing.
		if (stack.func_77973_b().equals(ModItems.fake_minecash) ||
			stack.func_77973_b().equals(ModItems.fake_minecash_twenty) ||
			stack.func_77973_b().equals(ModItems.fake_minecash_fifty) ||
			stack.func_77973_b().equals(ModItems.fake_minecash_hundred)) {
			tooltip.add("Right-click this item deposits absolutely nothing into your MineCash wallet.");
			return;
		}
		if (stack.func_77973_b().equals(ModItems.fake_rich)) {
			tooltip.add("Trade this item with no one at the Swap Meet as it has no real value");
			return;
		}
		if (stack.func_77973_b().equals(ModItems.fake_elytra)) {
			tooltip.add("I'm like a bird, I'll only fly away I don't know where my soul is (Soul is) I don't know where my home is");
			return;
		}
		if (stack.func_77973_b().equals(ModItems.fake_trailmix)) {
			tooltip.add("This is actually a pile of dirt... You cannot consume it.");
			return;
		}
	}
}
