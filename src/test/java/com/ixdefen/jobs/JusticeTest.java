/*
 * Covers the justice items and events outside the job commands: /spawnhead, everything a cuffed
 * player is stopped from doing, the handcuff key, the police and FBI armor's effect and repair
 * material, the milk splash potion, and a player kill that clears cuffs and settles a hit. Most
 * checks read the host's printed lines; some read the player's state directly.
 */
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

/** Heads, handcuffs, police armor, milk splash, deaths by a player. */
public class JusticeTest extends HostTest
{
	@Test
	public void spawnheadDropsTheHeadOrWarns()
	{
		// The first call names an online player, the second gives no name, and the third names one
		// who never logged in.
		run("login Head", "Head /spawnhead Head", "Head /spawnhead", "Head /spawnhead Nobody");
		assertTrue(await("(SkullOwner Head)").startsWith("[drop] 1 x item.skull"));
		await("[Head] [WARN] Invalid argument length. /spawnhead <name>");
		await("[Head] [WARN] Player is offline so we cannot get his head!");
	}

	@Test
	public void cuffedPlayerIsHeldUntilTheKeyFreesHim()
	{
		// Cop places dirt at 5,64,5 first so that Crook can try to break it later.
		run("login Cop", "login Crook", "Cop hold minecraft:dirt", "Cop place 5 64 5", "Cop hold jobs:handcuffs", "Cop interact Crook");
		await("[sound] jobs:jobs.cop.handcuffing at 0,64,0");
		await("[Cop] [Justice System] You have cuffed this player.");
		await("[Crook] [Justice System] You have been apprehended");
		assertTrue(IxdeFenServerJobsMain.hasHandcuffsOn("Crook"));

		// Each of Crook's actions is blocked: the move is put back to 0,64,0, the pearl and the
		// block changes are cancelled, and the command is refused.
		run("Cop interact Crook", "Crook move 3 64 3", "Crook pearl 9 64 9", "Crook /spawnhead Cop", "Crook hold minecraft:dirt",
			"Crook place 6 64 6", "Crook break 5 64 5", "Crook use", "Crook attack Cop", "Cop attack Crook");
		await("[Cop] [Justice System] This player is already cuffed.");
		await("[Crook] [Police] You are detained so you cannot move freely.");
		await("[move] Crook at 0,64,0");
		await("[pearl] cancelled");
		await("[Crook] [Police] You cannot use commands while detained or in jail.");
		await("[place] cancelled");
		await("[break] cancelled");
		await("[Crook] [Police] You are detained so you cannot do anything.");
		await("[Cop] [Police] You cannot hurt this player has handcuffs on.");
		String out = host.output().toString();
		// Checks that none of these happened anywhere in the output: no use or attack went
		// through, and Crook's /spawnhead dropped no head of Cop.
		assertFalse(out.contains("[use] Crook") || out.contains("[attack] Crook") || out.contains("[attack] Cop") || out.contains("[drop] 1 x item.skull at 0,64,0 (SkullOwner Cop)"));

		// The key may hit a cuffed player, and frees him
		run("Cop hold jobs:handcuffkey", "Cop attack Crook", "Cop interact Crook", "Crook move 3 64 3");
		await("[attack] Cop hits Crook");
		await("[Cop] [Justice System] You have freed the player from handcuffs.");
		await("[Crook] [Justice System] You have been freed from the handcuffs.");
		await("[move] Crook at 3,64,3");
		assertFalse(IxdeFenServerJobsMain.hasHandcuffsOn("Crook"));
	}

	@Test
	public void policeArmorSpeedsAndMendsWithDiamondBlockOnly()
	{
		run("login Officer", "Officer wear jobs:police_head");
		EntityPlayerMP officer = host.player("Officer");
		// Wearing the police helmet gives effect 1 at amplifier 1, and the effect is gone once the
		// helmet is taken off.
		assertEquals(1, officer.func_70660_b(Potion.func_188412_a(1)).func_76458_c());
		run("Officer unwear head");
		assertNull(officer.func_70660_b(Potion.func_188412_a(1)));

		ItemStack helmet = new ItemStack(ModItems.police_helmet);
		// For both armor items func_82789_a accepts only the Blocks stack, never the Items stacks.
		assertTrue(ModItems.police_helmet.func_82789_a(helmet, new ItemStack(Blocks.field_150484_ah)));
		assertFalse(ModItems.police_helmet.func_82789_a(helmet, new ItemStack(Items.field_151045_i)));
		assertTrue(ModItems.fbi_chest.func_82789_a(helmet, new ItemStack(Blocks.field_150484_ah)));
		assertFalse(ModItems.fbi_chest.func_82789_a(helmet, new ItemStack(Items.field_151043_k)));
	}

	@Test
	public void milkSplashTakesInvisibilityAway()
	{
		// Milk has effect 14 first; the tick lets the thrown potion land.
		run("login Milk", "Milk effect 14 60", "Milk hold jobs:milk_splash_potion", "Milk use", "tick");
		EntityPlayerMP milk = host.player("Milk");
		assertTrue(milk.func_184614_ca().func_190926_b());
		assertTrue(milk.func_70644_a(ModPotions.milk_splash_potion));
		assertFalse(milk.func_70644_a(Potion.func_188412_a(14)));
	}

	@Test
	public void playerKilledByPlayerIsUncuffedAndReported()
	{
		// Payer places a 250 hit on Victim and cuffs him, so the kill must clear the cuffs as well
		// as pay out the hit.
		run("login Hitman", "login Payer", "login Victim", "Hitman /job join hitman", "Payer /hit Victim 250 no",
			"Payer hold jobs:handcuffs", "Payer interact Victim", "Hitman kill Victim");
		await("[death] Victim was slain by Hitman");
		assertFalse(IxdeFenServerJobsMain.hasHandcuffsOn("Victim"));
		// checkDeath paid the hit: its win drops the head by the hitman
		await("(SkullOwner Victim)");
	}
}
