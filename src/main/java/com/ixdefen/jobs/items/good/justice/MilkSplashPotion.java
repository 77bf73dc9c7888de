package com.ixdefen.jobs.items.good.justice;

import com.ixdefen.jobs.items.ItemBase;
import com.ixdefen.jobs.potions.ModPotions;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

/**
 * Splashed where the user stands: every player within 4 blocks, the user included, gets the milk
 * splash effect, which keeps invisibility off them while it lasts.
 */
public class MilkSplashPotion extends ItemBase {

	/**
	 * 600 ticks, 30 seconds at 20 ticks per second.
	 */
	private static final int DURATION = 600;

	public MilkSplashPotion(String name) {
		super(name);
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
		ItemStack potion = playerIn.func_184586_b(handIn);
		// Effects and the used-up bottle are handled on the server only, so it happens once per use.
		if (!worldIn.field_72995_K) {
			// The user's own box is grown by 4 blocks on every side, vertically too, so reach is
			// measured from its edges.
			List<EntityPlayer> players = worldIn.func_72872_a(EntityPlayer.class, playerIn.func_174813_aQ().func_72314_b(4.0D, 4.0D, 4.0D));
			for (EntityPlayer player : players) {
				player.func_70690_d(new PotionEffect(ModPotions.milk_splash_potion, DURATION, 0));
			}
			// One bottle is used per splash; the held stack is changed in place.
			potion.func_190918_g(1);
		}
		// SUCCESS is returned on both sides, but only the server applies effects or uses the
		// bottle.
		return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, potion);
	}
}
