/*
 * Runs one mixing session of a chemist bench on its own thread, polling the bench every ten
 * seconds and queuing its changes to the world on the server thread. While hasCheesedTheBench
 * holds, an empty bench gets a random vanilla item and one ingredient is taken off. If an item
 * stays for about two minutes, attemptExplosion rolls against odds set by blockName. After the
 * loop, a queued task rechecks the bench and, once no ingredients remain, plays a sound and drops
 * the result; blockName sets the explosion odds and the special trailmix odds in opposite
 * directions.
 */
package com.ixdefen.jobs.network.java;

import com.ixdefen.jobs.APIHandler;
import com.ixdefen.jobs.IxdeFenServerJobsMain;
import com.ixdefen.jobs.blocks.chemist.TileDisplay;
import com.ixdefen.jobs.items.ModItems;
import com.ixdefen.jobs.util.JobSounds;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.item.EntityTNTPrimed;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

public class ChemistThread extends Thread {

	/**
	 * Used only to tell this player that the bench exploded or broke.
	 */
	private EntityPlayer player;

	/**
	 * Read on this thread for the tile entity and the random source, and also used to reach the
	 * server whose task queue takes every change.
	 */
	private World world;

	private BlockPos pos;

	/**
	 * Matched against the four chemist_workbench names; any other value means no explosion and no
	 * special trailmix.
	 */
	private String blockName;

	/**
	 * Only stores its arguments; the session begins when start is called, which runs run on the
	 * new thread.
	 */
	public ChemistThread(BlockPos pos, World world, EntityPlayer player, String name) {
		this.player = player;
		this.world = world;
		this.pos = pos;
		this.blockName = name;
	}

	@Override
	public void run() {
		// Reread from the world after every sleep, so a removed bench turns null and ends the
		// loop.
		TileDisplay tileEntity = (TileDisplay) world.func_175625_s(pos);
		int loopCount = 0;
		// The loop also ends when hasCheesedTheBench turns false or attemptExplosion succeeds, or
		// when the ingredient count drops below zero, which takes one more decrement after it
		// reaches 0.
		while (tileEntity != null && tileEntity.getIngredentsCount() >= 0) {
			try {
				if (tileEntity.hasCheesedTheBench()) {
					if (tileEntity.hasItemStack() == false) {
						// loopCount counts ten-second sleeps since the last new item was set, so
						// resetting it here restarts the two-minute timer.
						loopCount = 0;
						// nextInt(121) yields 0..120, which matches the cases in
						// getRandomVanillaItemStack exactly, so its default branch is never
						// reached from here. The tile is changed on the server thread.
						TileDisplay bench = tileEntity;
						world.func_73046_m().func_152344_a(() -> {
							bench.setItem(getRandomVanillaItemStack(world.field_73012_v.nextInt(121)));
							bench.decrementIngredientCount();
						});
					} else if (loopCount >= 12) {
						// 2 minutes have elapsed wrong
						if (attemptExplosion(world, pos, player)) {
							// explosion succeeded
							break;
						}
						// sets it back 1 minute to repeat the loop
						loopCount = 6;
					}
					// After a reset the count is 1 after the first sleep and 12 after twelve
					// sleeps, so the explosion check fires about 120 seconds later. A failed roll
					// sets the count to 6, so six more sleeps, about 60 seconds, pass before the
					// next roll.
					Thread.sleep(10000L);
					tileEntity = (TileDisplay) world.func_175625_s(pos);
					loopCount += 1;
				} else {
					break;
				}
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		// Read once more after the loop, on the server thread after the tasks the loop queued,
		// since the bench may have exploded or been removed while the loop ran.
		world.func_73046_m().func_152344_a(() -> {
			TileDisplay bench = (TileDisplay) world.func_175625_s(pos);
			// A bench turned to air by an explosion reads null here, so an exploded session drops
			// nothing. With explosions disabled the block stays, so whether it pays out depends
			// only on the count.
			if (bench != null && bench.getIngredentsCount() <= 0) {
				// all ingredients accounted for!
				JobSounds.playSoundServerAtLocation(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), world, JobSounds.TRAILMIXCOMPLETE);
				// nextInt(100) gives 0 to 99, so chance < 10 hits 10 of 100 values: 10 percent on
				// dirt, 25, 50 and 75 percent on iron, gold and diamond, and 0 for any other name.
				int chance = world.field_73012_v.nextInt(100);
				switch (blockName) {
				case "chemist_workbench_dirt":
					if (chance < 10) {
						spawnSpecialTrailmix(world, pos);
					}
					break;
				case "chemist_workbench_iron":
					if (chance < 25) {
						spawnSpecialTrailmix(world, pos);
					}
					break;
				case "chemist_workbench_gold":
					if (chance < 50) {
						spawnSpecialTrailmix(world, pos);
					}
					break;
				case "chemist_workbench_diamond":
					if (chance < 75) {
						spawnSpecialTrailmix(world, pos);
					}
					break;
				}
				// The special drop comes on top of this one, so a lucky session drops two items:
				// one from spawnSpecialTrailmix plus either basic or burnt.
				if (bench.getWrongItemCount() >= 5) {
					// burnt trailmix when too many wrong items were mixed in
					world.func_72838_d(new EntityItem(world, pos.func_177958_n(), pos.func_177956_o() + 1, pos.func_177952_p(), new ItemStack(ModItems.trailmix_burnt, 1)));
				} else {
					world.func_72838_d(new EntityItem(world, pos.func_177958_n(), pos.func_177956_o() + 1, pos.func_177952_p(), new ItemStack(ModItems.trailmix_basic, 1)));
				}
				// Reached only after a finished result was dropped; a bench with ingredients left
				// is not stopped here.
				bench.stopMixingBench();
			}
		});
	}

	/**
	 * Returns true when the roll hits and explodeBench has run, which ends the run loop even when
	 * explosions are disabled in config. The odds fall as the tier rises, 75, 50, 25 and 10
	 * percent from dirt to diamond, and an unknown name always returns false.
	 */
	private boolean attemptExplosion(World world, BlockPos pos, EntityPlayer player) {
		int chance = world.field_73012_v.nextInt(100);
		switch (blockName) {
		case "chemist_workbench_dirt":
			if (chance < 75) {
				explodeBench(world, pos, player);
				return true;
			}
			break;
		case "chemist_workbench_iron":
			if (chance < 50) {
				explodeBench(world, pos, player);
				return true;
			}
			break;
		case "chemist_workbench_gold":
			if (chance < 25) {
				explodeBench(world, pos, player);
				return true;
			}
			break;
		case "chemist_workbench_diamond":
			if (chance < 10) {
				explodeBench(world, pos, player);
				return true;
			}
			break;
		}
		return false;
	}

	/**
	 * The chat message and the police notice run at once on this thread; only the block removal
	 * and the TNT spawn are queued. With ENABLE_MIXING_EXPLOSION off, the bench is left standing
	 * and only a message is sent, but APIHandler is notified either way.
	 */
	private void explodeBench(World world, BlockPos pos, EntityPlayer player) {
		if (IxdeFenServerJobsMain.ModConfigChemist.ENABLE_MIXING_EXPLOSION) {
			player.func_145747_a(new TextComponentString(TextFormatting.RED + "Your mixing bench exploded due to taking too long!"));
			// The block is cleared before the TNT spawns, so the TNT appears where the bench used
			// to be; both on the server thread.
			world.func_73046_m().func_152344_a(() -> {
				world.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
				EntityTNTPrimed tnt = new EntityTNTPrimed(world);
				tnt.func_184534_a(1);
				tnt.func_70012_b(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), 1F, 1F);
				world.func_72838_d(tnt);
			});
		} else {
			player.func_145747_a(new TextComponentString(TextFormatting.RED + "Your mixing bench broke due to taking too long, and it made a loud sound in the distance!"));
		}
		// Coordinates are joined with commas and no spaces, so a bench at 10, 64, -3 is reported
		// as 10,64,-3.
		String loc = pos.func_177958_n() + "," + pos.func_177956_o() + "," + pos.func_177952_p();
		APIHandler.notifyPoliceChemistBench(loc);
	}

	/**
	 * Maps 0 to 120 to a stack of one vanilla item or block. Some identifiers repeat, such as the
	 * one in cases 16, 17, 18 and 94, which gives it 4 chances in 121 rather than 1. Any value
	 * outside 0 to 120 falls to the ModItems.agedcheese default.
	 */
	private ItemStack getRandomVanillaItemStack(int random) {
		switch (random) {
		case 0:
			return new ItemStack(Items.field_151121_aF);
		case 1:
			return new ItemStack(Items.field_179572_au);
		case 2:
			return new ItemStack(Blocks.field_180405_aT);
		case 3:
			return new ItemStack(Blocks.field_150424_aL);
		case 4:
			return new ItemStack(Blocks.field_150400_ck);
		case 5:
			return new ItemStack(Blocks.field_150408_cc);
		case 6:
			return new ItemStack(Blocks.field_150467_bQ);
		case 7:
			return new ItemStack(Items.field_151034_e);
		case 8:
			return new ItemStack(Items.field_151130_bT);
		case 9:
			return new ItemStack(Items.field_151032_g);
		case 10:
			return new ItemStack(Items.field_151168_bH);
		case 11:
			return new ItemStack(Items.field_179564_cE);
		case 12:
			return new ItemStack(Blocks.field_150461_bJ);
		case 13:
			return new ItemStack(Blocks.field_150324_C);
		case 14:
			return new ItemStack(Items.field_151082_bd);
		case 15:
			return new ItemStack(Items.field_151082_bd);
		case 16:
			return new ItemStack(Items.field_151102_aT);
		case 17:
			return new ItemStack(Items.field_151102_aT);
		case 18:
			return new ItemStack(Items.field_151102_aT);
		case 19:
			return new ItemStack(Items.field_179568_as);
		case 20:
			return new ItemStack(Blocks.field_180404_aQ);
		case 21:
			return new ItemStack(Blocks.field_180392_bq);
		case 22:
			return new ItemStack(Blocks.field_150487_bG);
		case 23:
			return new ItemStack(Items.field_151117_aB);
		case 24:
			return new ItemStack(Items.field_151114_aO);
		case 25:
			return new ItemStack(Items.field_151065_br);
		case 26:
			return new ItemStack(Items.field_151072_bj);
		case 27:
			return new ItemStack(Items.field_151127_ba);
		case 28:
			return new ItemStack(Items.field_151043_k);
		case 29:
			return new ItemStack(Items.field_151124_az);
		case 30:
			return new ItemStack(Items.field_151103_aS);
		case 31:
			return new ItemStack(Blocks.field_189880_di);
		case 32:
			return new ItemStack(Items.field_151122_aG);
		case 33:
			return new ItemStack(Items.field_151078_bh);
		case 34:
			return new ItemStack(Items.field_151031_f);
		case 35:
			return new ItemStack(Items.field_151054_z);
		case 36:
			return new ItemStack(Items.field_151025_P);
		case 37:
			return new ItemStack(Items.field_151067_bt);
		case 38:
			return new ItemStack(Items.field_151118_aC);
		case 39:
			return new ItemStack(Blocks.field_150336_V);
		case 40:
			return new ItemStack(Blocks.field_150389_bf);
		case 41:
			return new ItemStack(Items.field_151009_A);
		case 42:
			return new ItemStack(Blocks.field_150338_P);
		case 43:
			return new ItemStack(Blocks.field_150337_Q);
		case 44:
			return new ItemStack(Items.field_151133_ar);
		case 45:
			return new ItemStack(Blocks.field_150434_aF);
		case 46:
			return new ItemStack(Blocks.field_150414_aQ);
		case 47:
			return new ItemStack(Blocks.field_150404_cg);
		case 48:
			return new ItemStack(Items.field_151172_bF);
		case 49:
			return new ItemStack(Items.field_151146_bM);
		case 50:
			return new ItemStack(Items.field_151066_bu);
		case 51:
			return new ItemStack(Blocks.field_150486_ae);
		case 52:
			return new ItemStack(Items.field_151108_aI);
		case 53:
			return new ItemStack(Items.field_151076_bf);
		case 54:
			return new ItemStack(Items.field_185151_aI);
		case 55:
			return new ItemStack(Blocks.field_150346_d);
		case 56:
			return new ItemStack(Items.field_151120_aE);
		case 57:
			return new ItemStack(Items.field_151064_bs);
		case 58:
			return new ItemStack(Items.field_151075_bm);
		case 59:
			return new ItemStack(Blocks.field_150435_aG);
		case 60:
			return new ItemStack(Items.field_151119_aD);
		case 61:
			return new ItemStack(Items.field_151113_aN);
		case 62:
			return new ItemStack(Items.field_151044_h);
		case 63:
			return new ItemStack(Blocks.field_150402_ci);
		case 64:
			return new ItemStack(Blocks.field_150347_e);
		case 65:
			return new ItemStack(Blocks.field_150463_bK);
		case 66:
			return new ItemStack(Blocks.field_150341_Y);
		case 67:
			return new ItemStack(Items.field_151120_aE);
		case 68:
			return new ItemStack(Items.field_151111_aL);
		case 69:
			return new ItemStack(Blocks.field_192443_dR);
		case 70:
			return new ItemStack(Blocks.field_150354_m);
		case 71:
			return new ItemStack(Items.field_151083_be);
		case 72:
			return new ItemStack(Items.field_151077_bg);
		case 73:
			return new ItemStack(Items.field_151115_aP);
		case 74:
			return new ItemStack(Items.field_179566_aV);
		case 75:
			return new ItemStack(Items.field_151112_aM);
		case 76:
			return new ItemStack(Items.field_151141_av);
		case 77:
			return new ItemStack(Blocks.field_150462_ai);
		case 78:
			return new ItemStack(Items.field_179557_bn);
		case 79:
			return new ItemStack(Items.field_151157_am);
		case 80:
			return new ItemStack(Items.field_151075_bm);
		case 81:
			return new ItemStack(Items.field_185154_aL);
		case 82:
			return new ItemStack(Items.field_179571_av);
		case 83:
			return new ItemStack(Blocks.field_180406_aS);
		case 84:
			return new ItemStack(Blocks.field_180385_bs);
		case 85:
			return new ItemStack(Blocks.field_150401_cl);
		case 86:
			return new ItemStack(Items.field_151137_ax);
		case 87:
			return new ItemStack(Items.field_151045_i);
		case 88:
			return new ItemStack(Items.field_191525_da);
		case 89:
			return new ItemStack(Items.field_151116_aA);
		case 90:
			return new ItemStack(Items.field_151080_bb);
		case 91:
			return new ItemStack(Blocks.field_150367_z);
		case 92:
			return new ItemStack(Blocks.field_150453_bW);
		case 93:
			return new ItemStack(Items.field_151078_bh);
		case 94:
			return new ItemStack(Items.field_151102_aT);
		case 95:
			return new ItemStack(Items.field_151070_bp);
		case 96:
			return new ItemStack(Items.field_151110_aK);
		case 97:
			return new ItemStack(Items.field_151071_bq);
		case 98:
			return new ItemStack(Items.field_151008_G);
		case 99:
			return new ItemStack(Items.field_151059_bz);
		case 100:
			return new ItemStack(Items.field_151073_bk);
		case 101:
			return new ItemStack(Items.field_151016_H);
		case 102:
			return new ItemStack(Items.field_151015_O);
		case 103:
			return new ItemStack(Items.field_151014_N);
		case 104:
			return new ItemStack(Items.field_151042_j);
		case 105:
			return new ItemStack(Items.field_151174_bG);
		case 106:
			return new ItemStack(Items.field_151147_al);
		case 107:
			return new ItemStack(Items.field_151170_bI);
		case 108:
			return new ItemStack(Items.field_151158_bO);
		case 109:
			return new ItemStack(Items.field_151128_bU);
		case 110:
			return new ItemStack(Blocks.field_150354_m);
		case 111:
			return new ItemStack(Items.field_151123_aH);
		case 112:
			return new ItemStack(Items.field_151126_ay);
		case 113:
			return new ItemStack(Items.field_151060_bw);
		case 114:
			return new ItemStack(Items.field_151055_y);
		case 115:
			return new ItemStack(Items.field_151007_F);
		case 116:
			return new ItemStack(Blocks.field_150478_aa);
		case 117:
			return new ItemStack(Items.field_151131_as);
		case 118:
			return new ItemStack(Blocks.field_150392_bi);
		case 119:
			return new ItemStack(Blocks.field_150344_f);
		case 120:
			return new ItemStack(Blocks.field_150325_L);
		default:
			return new ItemStack(ModItems.agedcheese);
		}
	}

	/**
	 * nextInt(3) gives 0, 1 or 2, so each of the three special trailmix kinds drops with chance
	 * one third, one block above the bench, and the default branch is never reached.
	 */
	private void spawnSpecialTrailmix(World world, BlockPos pos) {
		switch (world.field_73012_v.nextInt(3)) {
		case 0:
			world.func_72838_d(new EntityItem(world, pos.func_177958_n(), pos.func_177956_o() + 1, pos.func_177952_p(), new ItemStack(ModItems.trailmix_lit, 1)));
			break;
		case 1:
			world.func_72838_d(new EntityItem(world, pos.func_177958_n(), pos.func_177956_o() + 1, pos.func_177952_p(), new ItemStack(ModItems.trailmix_pure, 1)));
			break;
		case 2:
			world.func_72838_d(new EntityItem(world, pos.func_177958_n(), pos.func_177956_o() + 1, pos.func_177952_p(), new ItemStack(ModItems.trailmix_sus, 1)));
			break;
		default:
			break;
		}
	}
}
