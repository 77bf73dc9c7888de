/*
 * Tests the chemist's mixing benches and trail mix items in the shared world, with the world's
 * random source replaced by one whose nextInt returns 50, or the bound less one for bounds up to
 * 50, so every roll is fixed. Before each test the world's field_73012_v is swapped by reflection.
 * After each test the original is put back and mixing explosions are switched on again, since all
 * tests share one host. The bench test places four benches at z 300, polls each TileDisplay until
 * an item shows, then feeds right and wrong items and counts ingredients down to force the finish.
 * The eating test checks what each trail mix does to the player.
 */
package com.ixdefen.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ixdefen.jobs.IxdeFenServerJobsMain.ModConfigChemist;
import com.ixdefen.jobs.blocks.ModBlocks;
import com.ixdefen.jobs.blocks.chemist.TileDisplay;
import com.ixdefen.jobs.potions.ModPotions;

import java.lang.reflect.Field;
import java.util.Random;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The mixing bench, its explosion told to the police, and trail mix eaten. The world's dice roll 50 here (or the bound less one). */
public class ChemistTest extends HostTest
{
	/**
	 * The server's world for 0, where every bench and drop of this class lives and whose dice are
	 * swapped.
	 */
	private final World world = host.server().func_71218_a(0);
	/**
	 * Holds the world's own Random between Before and After.
	 */
	private Random rand;

	private void setRand(Random to) throws Exception
	{
		Field field = World.class.getDeclaredField("field_73012_v");
		field.setAccessible(true);
		// Replacing the field changes the random source for every user of this world, not only for
		// this test, which is why After must restore it.
		field.set(world, to);
	}

	@Before
	public void rollFifty() throws Exception
	{
		rand = world.field_73012_v;
		setRand(new Random()
		{
			@Override
			public int nextInt(int bound)
			{
				// Worked: nextInt(100) gives 50, nextInt(16) gives 15 and nextInt(10) gives 9.
				// Only the bounded nextInt is overridden, so other Random methods keep random
				// results.
				return Math.min(50, bound - 1);
			}
		});
	}

	@After
	public void restore() throws Exception
	{
		setRand(rand);
		// The flag is switched off partway through the bench test and would otherwise stay off for
		// later tests.
		ModConfigChemist.ENABLE_MIXING_EXPLOSION = true;
	}

	/** The bench at x,64,300, once ChemistThread shows an item on it (on the server thread). */
	private TileDisplay shown(int x) throws InterruptedException
	{
		// The cast expects that a bench was already placed at x,64,300.
		TileDisplay tile = (TileDisplay) world.func_175625_s(new BlockPos(x, 64, 300));
		// Up to 100 polls of 20 ms, so about two seconds; the tile is returned even if nothing
		// showed, leaving the check to the caller.
		for (int i = 0; i < 100 && !tile.hasItemStack(); i++)
		{
			Thread.sleep(20);
			host.drain();
		}
		return tile;
	}

	@Test
	public void benchMixesByTierAndSetting() throws Exception
	{
		// Benches: iron at 360, diamond at 300, dirt at 320 and 340. A stick on the uncheesed
		// diamond bench is refused, the iron bench gets cheese and is then stopped by a sneaking
		// click, and the other three are cheesed.
		run("login Cop", "Cop /job join police", "login Chemist", "Chemist hold jobs:chemist_workbench_iron", "Chemist place 360 64 300", "Chemist hold jobs:chemist_workbench_diamond",
			"Chemist place 300 64 300", "Chemist hold jobs:chemist_workbench_dirt 2", "Chemist place 320 64 300", "Chemist place 340 64 300",
			"Chemist hold minecraft:stick", "Chemist click 300 64 300", "Chemist hold jobs:agedcheese 4", "Chemist click 360 64 300",
			"Chemist sneak on", "Chemist click 360 64 300", "Chemist sneak off",
			"Chemist click 300 64 300", "Chemist click 320 64 300", "Chemist click 340 64 300");
		await("[Chemist] You cannot add anything to this bench without spreading 'Aged Cheese' on it first!");
		await("[Chemist] You have added 'Aged Cheese' to the bench.");
		await("[Chemist] You have stopped the Trailmix workbench.");
		// Stopping the bench clears its cheese, so the iron bench never shows an item and nothing
		// is dropped at 360.
		assertFalse(((TileDisplay) world.func_175625_s(new BlockPos(360, 64, 300))).hasCheesedTheBench());
		TileDisplay diamond = shown(300);
		// The dirt bench at 340 is the one later used with explosions switched off.
		TileDisplay quiet = shown(340);
		shown(320);

		// Roll 50 shows a cauldron; the right item is taken
		run("Chemist click 300 64 300", "Chemist hold minecraft:cauldron", "Chemist click 300 64 300");
		await("[Chemist] Needing... " + new ItemStack(Items.field_151066_bu).func_82833_r() + "!");
		await("[sound] jobs:jobs.chemist.trailmixaccepted at 300,64,300");
		assertFalse(diamond.hasItemStack());
		assertTrue(host.player("Chemist").func_184614_ca().func_190926_b());

		// Wrong items at roll 50: the diamond bench takes them, a dirt bench blows up, or breaks with explosions off
		run("Chemist hold minecraft:stick 8");
		for (int i = 0; i < 5; i++)
		{
			// setItem puts an item on the bench before each click, so each of the five wrong-item
			// clicks is checked afresh.
			diamond.setItem(new ItemStack(Items.field_151034_e));
			run("Chemist click 300 64 300");
			await("[Chemist] Phew...");
		}
		// The tick lets the explosion run, and the police officer is told its coordinates.
		run("Chemist click 320 64 300", "tick");
		await("[Chemist] Your mixing bench exploded!");
		await("[tnt] explodes at 320,64,300");
		await("[Cop] [Police] An explosion was heard near 320,64,300.");
		ModConfigChemist.ENABLE_MIXING_EXPLOSION = false;
		// With explosions off, the bench at 340 only breaks: the hand keeps its sticks and the
		// block stays a dirt bench.
		run("Chemist click 340 64 300", "Chemist inv");
		await("[Chemist] Your mixing bench broke and made a loud sound in the distance!");
		await("[inv] hand: slot 0: 3 x item.stick");
		assertSame(ModBlocks.chemistWorkbenchDirt, world.func_180495_p(new BlockPos(340, 64, 300)).func_177230_c());

		// The last ingredient: a special mix by the tier's odds, burnt after 5 wrong items
		while (diamond.getIngredentsCount() >= 0 || quiet.getIngredentsCount() >= 0)
		{
			diamond.decrementIngredientCount();
			quiet.decrementIngredientCount();
		}
		// Twelve seconds leaves time for the bench thread to drop its result one block above the
		// bench, at y 65.
		assertNotNull(host.await("[drop] 1 x item.trailmix_burnt at 300,65,300", 12000));
		assertNotNull(host.await("[drop] 1 x item.trailmix_basic at 340,65,300", 12000));
		await("[sound] jobs:jobs.chemist.trailmixcomplete at 340,64,300");
		await("[drop] 1 x item.trailmix_sus at 300,65,300");
		String out = host.output().toString();
		assertFalse(out.contains("trailmix_basic at 300,") || out.contains("at 360,65,300"));
		// Splitting on the text gives one more piece than it has occurrences, so this checks that
		// exactly one item dropped at 340.
		assertEquals(1, out.split("at 340,65,300").length - 1);
	}

	@Test
	public void trailMixesWorkWhenEaten()
	{
		// The burnt mix eaten after the basic one plays the oof sound and leaves Eater at 17
		// health.
		run("login Eater", "login Brute", "Eater hold jobs:trailmix_basic", "Eater eat", "Eater hold jobs:trailmix_burnt", "Eater eat");
		EntityPlayerMP eater = host.player("Eater");
		await("[sound] jobs:jobs.chemist.oof");
		assertEquals(17.0F, eater.func_110143_aJ(), 0.0F);
		// Roll 15 of 16 gives luck
		assertTrue(eater.func_70644_a(Potion.func_188412_a(26)));

		run("Eater hold jobs:trailmix_lit", "Eater eat");
		await("[sound] jobs:jobs.chemist.trailmixed");
		// The lit mix gives three effects at fixed amplifiers 4, 3 and 4.
		assertEquals(4, eater.func_70660_b(Potion.func_188412_a(1)).func_76458_c());
		assertEquals(3, eater.func_70660_b(Potion.func_188412_a(5)).func_76458_c());
		assertEquals(4, eater.func_70660_b(Potion.func_188412_a(8)).func_76458_c());

		// With the sus mix's MineCash potion active, breaking a dirt block drops dirty minecash.
		run("Eater hold jobs:trailmix_sus", "Eater eat", "Eater hold minecraft:dirt", "Eater place 60 64 60", "Eater break 60 64 60");
		assertTrue(eater.func_70644_a(ModPotions.mineCashPotion));
		await("[drop] 1 x item.dirty_minecash at 60,64,60");

		// After the pure mix, a kill command leaves Eater alive at 1.0 health.
		run("Eater hold jobs:trailmix_pure", "Eater eat", "Brute kill Eater");
		await("[kill] Eater survived, health 1.0");
	}
}
