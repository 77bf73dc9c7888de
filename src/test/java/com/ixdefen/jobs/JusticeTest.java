package com.ixdefen.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ixdefen.jobs.items.ModItems;
import com.ixdefen.jobs.potions.ModPotions;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;

import org.junit.Test;

/** J6 heads, J8 handcuffs, J17 police armor, J18 milk splash, J20 deaths by a player. */
public class JusticeTest extends HostTest
{
	@Test
	public void spawnheadDropsTheHeadOrWarns()
	{
		run("login T3Head", "T3Head /spawnhead T3Head", "T3Head /spawnhead", "T3Head /spawnhead T3Nobody");
		assertTrue(await("(SkullOwner T3Head)").startsWith("[drop] 1 x item.skull"));
		await("[T3Head] [WARN] Invalid argument length. /spawnhead <name>");
		await("[T3Head] [WARN] Player is offline so we cannot get his head!");
	}

	@Test
	public void cuffedPlayerIsHeldUntilTheKeyFreesHim()
	{
		run("login T3Cop", "login T3Crook", "T3Cop hold minecraft:dirt", "T3Cop place 5 64 5", "T3Cop hold jobs:handcuffs", "T3Cop interact T3Crook");
		await("[sound] jobs:jobs.cop.handcuffing at 0,64,0");
		await("[T3Cop] [Justice System] You have cuffed this player.");
		await("[T3Crook] [Justice System] You have been apprehended");
		assertTrue(IxdeFenServerJobsMain.hasHandcuffsOn("T3Crook"));

		run("T3Cop interact T3Crook", "T3Crook move 3 64 3", "T3Crook pearl 9 64 9", "T3Crook /spawnhead T3Cop", "T3Crook hold minecraft:dirt",
			"T3Crook place 6 64 6", "T3Crook break 5 64 5", "T3Crook use", "T3Crook attack T3Cop", "T3Cop attack T3Crook");
		await("[T3Cop] [Justice System] This player is already cuffed.");
		await("[T3Crook] [Police] You are detained so you cannot move freely.");
		await("[move] T3Crook at 0,64,0");
		await("[pearl] cancelled");
		await("[T3Crook] [Police] You cannot use commands while detained or in jail.");
		await("[place] cancelled");
		await("[break] cancelled");
		await("[T3Crook] [Police] You are detained so you cannot do anything.");
		await("[T3Cop] [Police] You cannot hurt this player has handcuffs on.");
		String out = host.output().toString();
		assertFalse(out.contains("[use] T3Crook") || out.contains("[attack] T3C") || out.contains("[drop] 1 x item.skull at 0,64,0 (SkullOwner T3Cop)"));

		// The key may hit a cuffed player, and frees him
		run("T3Cop hold jobs:handcuffkey", "T3Cop attack T3Crook", "T3Cop interact T3Crook", "T3Crook move 3 64 3");
		await("[attack] T3Cop hits T3Crook");
		await("[T3Cop] [Justice System] You have freed the player from handcuffs.");
		await("[T3Crook] [Justice System] You have been freed from the handcuffs.");
		await("[move] T3Crook at 3,64,3");
		assertFalse(IxdeFenServerJobsMain.hasHandcuffsOn("T3Crook"));
	}

	@Test
	public void policeArmorSpeedsAndMendsWithDiamondBlockOnly()
	{
		run("login T3Officer", "T3Officer wear jobs:police_head");
		EntityPlayerMP officer = host.player("T3Officer");
		assertEquals(1, officer.func_70660_b(Potion.func_188412_a(1)).func_76458_c());
		run("T3Officer unwear head");
		assertNull(officer.func_70660_b(Potion.func_188412_a(1)));

		ItemStack helmet = new ItemStack(ModItems.police_helmet);
		assertTrue(ModItems.police_helmet.func_82789_a(helmet, new ItemStack(Blocks.field_150484_ah)));
		assertFalse(ModItems.police_helmet.func_82789_a(helmet, new ItemStack(Items.field_151045_i)));
		assertTrue(ModItems.fbi_chest.func_82789_a(helmet, new ItemStack(Blocks.field_150484_ah)));
		assertFalse(ModItems.fbi_chest.func_82789_a(helmet, new ItemStack(Items.field_151043_k)));
	}

	@Test
	public void milkSplashTakesInvisibilityAway()
	{
		run("login T3Milk", "T3Milk effect 14 60", "T3Milk hold jobs:milk_splash_potion", "T3Milk use", "tick");
		EntityPlayerMP milk = host.player("T3Milk");
		assertTrue(milk.func_184614_ca().func_190926_b());
		assertTrue(milk.func_70644_a(ModPotions.milk_splash_potion));
		assertFalse(milk.func_70644_a(Potion.func_188412_a(14)));
	}

	@Test
	public void playerKilledByPlayerIsUncuffedAndReported()
	{
		run("login T3Hitman", "login T3Payer", "login T3Victim", "T3Hitman /job join hitman", "T3Payer /hit T3Victim 250 no",
			"T3Payer hold jobs:handcuffs", "T3Payer interact T3Victim", "T3Hitman kill T3Victim");
		await("[death] T3Victim was slain by T3Hitman");
		assertFalse(IxdeFenServerJobsMain.hasHandcuffsOn("T3Victim"));
		// checkDeath paid the hit: its win drops the head by the hitman
		await("(SkullOwner T3Victim)");
	}
}
