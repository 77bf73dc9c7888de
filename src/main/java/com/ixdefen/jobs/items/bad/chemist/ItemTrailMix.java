/*
 * Defines all five trail mix foods as one ItemFood subclass whose behaviour is chosen by the name
 * given at construction. The constructor fixes the food values and derives the translation key,
 * registry name and creative tab from that name, and registerItemModel asks the proxy for a
 * renderer under the same name. When the item is eaten, the server-side handler switches on the
 * name to deal damage, apply a random or fixed set of potion effects, or apply a mod potion, with
 * sounds. The tooltip switches on the name too, so a name matching no case gives plain food with
 * no extra effect and no tooltip line.
 */
package com.ixdefen.jobs.items.bad.chemist;

import com.ixdefen.jobs.IxdeFenServerJobsMain;
import com.ixdefen.jobs.potions.ModPotions;
import com.ixdefen.jobs.util.JobSounds;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemTrailMix extends ItemFood {
	
	/**
	 * Set once by the constructor. It serves as the registry name, the model name and the selector
	 * for effects and tooltips.
	 */
	private String name;
	
	public ItemTrailMix(String name) {
		// Restores 3 hunger with a saturation modifier of 0.6, and is not wolf food.
		super(3, 0.6F, false);
		this.name = name;
		func_77655_b(name);
		setRegistryName(name);
		func_77637_a(IxdeFenServerJobsMain.creativeTab);
	}
	
	/**
	 * The parameter is unused; the model is always metadata 0 under name.
	 */
	public void registerItemModel(Item item) {
		IxdeFenServerJobsMain.proxy.registerItemRenderer(this, 0, name);
    }
			
	@Override
	protected void func_77849_c(ItemStack stack, World worldIn, EntityPlayer player) {
		// Effects are applied only where the world is not remote.
		if(!worldIn.field_72995_K) {
			switch(name) {
			case "trailmix_burnt": 
				// Deals 3 points of damage.
				player.func_70097_a(DamageSource.field_76367_g, 3);
				JobSounds.playSoundServer(JobSounds.OOF, worldIn, player);
				break;
			case "trailmix_basic": 
				// nextInt(16) returns 0 to 15 with equal odds. Fifteen cases apply a potion by
				// numeric id, and case 9 sets the player's health instead.
				switch(worldIn.field_73012_v.nextInt(16)) {
				case 0:
					// Case 0 lasts 2500 ticks while the other effect cases last 5000. Amplifier 0
					// means level I.
					player.func_70690_d(new PotionEffect(Potion.func_188412_a(1), 2500, 0));
					break;
					case 1:
						player.func_70690_d(new PotionEffect(Potion.func_188412_a(3), 5000, 0));
						break;
					case 2:
						player.func_70690_d(new PotionEffect(Potion.func_188412_a(5), 5000, 0));
						break;
					case 3:
						player.func_70690_d(new PotionEffect(Potion.func_188412_a(8), 5000, 0));
						break;
					case 4:
						player.func_70690_d(new PotionEffect(Potion.func_188412_a(10), 5000, 0));
						break;
					case 5:
						player.func_70690_d(new PotionEffect(Potion.func_188412_a(11), 5000, 0));
						break;
					case 6:
						player.func_70690_d(new PotionEffect(Potion.func_188412_a(12), 5000, 0));
						break;
					case 7:
						player.func_70690_d(new PotionEffect(Potion.func_188412_a(13), 5000, 0));
						break;
					case 8:
						player.func_70690_d(new PotionEffect(Potion.func_188412_a(14), 5000, 0));
						break;
					case 9:
						JobSounds.playSoundServer(JobSounds.OOF, worldIn, player);
						// Sets health to exactly 1.0 whatever it was before, rather than
						// subtracting damage.
						player.func_70606_j(1.0F);
						break;
					case 10:
						player.func_70690_d(new PotionEffect(Potion.func_188412_a(16), 5000, 0));
						break;
					case 11:
						player.func_70690_d(new PotionEffect(Potion.func_188412_a(21), 5000, 0));
						break;
					case 12:
						player.func_70690_d(new PotionEffect(Potion.func_188412_a(22), 5000, 0));
						break;
					case 13:
						player.func_70690_d(new PotionEffect(Potion.func_188412_a(23), 5000, 0));
						break;
					case 14:
						player.func_70690_d(new PotionEffect(Potion.func_188412_a(24), 5000, 0));
						break;
					case 15:
						player.func_70690_d(new PotionEffect(Potion.func_188412_a(26), 5000, 0));
						break;
				}
				break;
				case "trailmix_lit":
					JobSounds.playSoundServer(JobSounds.TRAILMIXED, worldIn, player);
					// Durations are 2500 ticks, or 125 seconds at 20 ticks per second. Amplifiers
					// 4 and 3 mean levels V and IV.
					player.func_70690_d(new PotionEffect(Potion.func_188412_a(1), 2500, 4));
					player.func_70690_d(new PotionEffect(Potion.func_188412_a(5), 2500, 3));
					player.func_70690_d(new PotionEffect(Potion.func_188412_a(8), 2500, 4));
					break;
				case "trailmix_pure":
					JobSounds.playSoundServer(JobSounds.TRAILMIXED, worldIn, player);
					// 1200 ticks is 60 seconds, matching the one minute stated in the tooltip.
					player.func_70690_d(new PotionEffect(ModPotions.invinciblePotion, 1200, 0));
					break;
				case "trailmix_sus":
					// Same 1200-tick duration as the pure mix, but with the mod's minecash potion.
					player.func_70690_d(new PotionEffect(ModPotions.mineCashPotion, 1200, 0));
					JobSounds.playSoundServer(JobSounds.TRAILMIXED, worldIn, player);
					break;
			}
		}
	}
	
	@SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
		// Each text describes the effects that func_77849_c applies for the same name.
		switch (name) {
		case "trailmix_basic":
			tooltip.add("The most average Trailmix in the market. consuming this does grant a random positive effect like strengh, speed, leaping, etc, or it will leave you with 1 heart.");
			break;
		case "trailmix_burnt":
			tooltip.add("Poor quality Trailmix. Not good to consume.");
			break;
		case "trailmix_lit":
			tooltip.add("One of the best resulting Trailmixes. When consumed, you become incredibly fast and strong for a short period of time.");
			break;
		case "trailmix_pure":
			tooltip.add("One of the best resulting Trailmixes. Consuming this makes you invincible for 1 minute.");
			break;
		case "trailmix_sus":
			tooltip.add("One of the best resulting Trailmixes. Consuming this makes you discover dirty MineCash when breaking blocks for a short period of time.");
			break;
		}
	}
}
