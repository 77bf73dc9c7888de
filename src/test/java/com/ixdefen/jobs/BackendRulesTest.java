/*
 * Checks the guards in front of each job command and the format of the listener's lines. A player
 * without the role, a malformed number, a missing name, an offline target or an uncuffed target
 * each draws its own warning, awaited by its exact text. Commands run in one batch, and each await
 * then looks for its reply anywhere in the output since that batch. The last test writes
 * SPAWN_SCAMMER_ITEM lines straight to the listener socket and checks that each named scammer item
 * becomes a drop of its fake item where the player stands.
 */
package com.ixdefen.jobs;

import java.io.IOException;

import org.junit.Test;

/**
 * The rules the jobs rest on: who may do what, the commands' argument checks and the listener's
 * message forms.
 */
public class BackendRulesTest extends HostTest
{
	@Test
	public void refusalsByRole()
	{
		// Held is cuffed by Constable, so Civilian's refusals can come only from the role check
		// and not from missing cuffs.
		run("login Civilian", "login Constable", "login Held", "Constable /job join police", "Constable hold jobs:handcuffs", "Constable interact Held",
			"Civilian /uncuff Held", "Civilian /invsearch Held", "Civilian /whereis Held", "Constable /mute Civilian 1");
		await("[Civilian] [WARN] You are not a cop or fbi so this command will not work for you.");
		await("[Civilian] [WARN] You are not a cop or fbi so you cannot use this command!");
		await("[Civilian] [WARN] You are not a cop or FBI so you cannot get this information!");
		await("[Constable] [WARN] Only official FBI members can use this command.");
		run("Constable /unmute Civilian");
		await("[Constable] [WARN] Only official FBI members can use this command.");
	}

	@Test
	public void commandArgumentChecks()
	{
		// Each line trips one guard: 249 is below the hit minimum that 250 meets elsewhere,
		// "maybe" is neither yes nor no, "3OO" and "1OO" contain the letter O and so are not
		// numbers, ExamplePlayer is refused by name, and Ghost never logged in.
		run("login Args", "login Away", "Args /job join police", "Args /hit Away 249 no",
			"Args /hit Away 300 maybe", "Args /hit Away 3OO no", "Args /hit Away 300", "Args /hit ExamplePlayer 300 no",
			"Args /job complete fire;man", "Args /job complete police", "Args /thanks Ghost", "Args /thanks",
			"Args /chemist agedcheese", "Args /ticket Args 1OO", "Args /ticket Ghost 100",
			"Args /ticket now", "Args /whereis", "Args /whereis Ghost", "Args /uncuff Away", "Args /invsearch Away",
			"Args /jail Away", "Args /jail", "Args /unjail Away", "Args /mute Ghost 1", "Args /job");
		await("[Args] [WARN] This hit is too low and it is not worth a hitman's time.");
		await("[Args] [WARN] You must specified 'yes' or 'no' to being anonymous");
		await("[Args] [WARN] Invalid amount passed.");
		await("[Args] [WARN] Incomplete command.");
		await("[Args] Umm.. you don't want to place a hit on this guy..");
		await("[Args] [WARN] Invalid argument passed.");
		await("[Args] [WARN] Invalid job task past. Use the GUI.");
		await("[Args] [WARN] You cannot thank an offline player.");
		await("[Args] [WARN] You must include the name of the user.");
		await("[Args] [WARN] Invalid argument length. Please check the docs.");
		await("[Args] [WARN] Invalid ticket price entered.");
		await("[Args] [WARN] You can only ticket a player that is online.");
		await("[Args] [WARN] Unknown command arguments passed.");
		await("[Args] [WARN] Invalid argument length. It is /whereis <playername>");
		await("[Args] [WARN] This player is not online you cannot get the coords.");
		await("[Args] [WARN] This player does not have cuffs to begin with.");
		await("[Args] [WARN] You can only search players that have handcuffs on.");
		await("[Args] [WARN] Jailing only works when the player has handcuffs on.");
		await("[Args] [WARN] Invalid argument length passed.");
		await("[Args] [WARN] Player is not in the jailing phase so you cannot release him.");
		await("[Args] [WARN] Unable to find this player on the server!");
		await("[Args] Usage: /job -> No need to use. Just use Jobs GUI");
		// With Away cuffed but moved to dimension -1, /jail refuses the cross-dimension teleport;
		// /scammer sell with an extra word fails the length check.
		run("Args hold jobs:handcuffs", "Args interact Away", "Away dim -1", "Args /jail Away", "Args /scammer sell diamonds");
		await("[Args] [WARN] As of right now, we cannot teleport players via dimensions.");
		await("[Args] [WARN] Invalid argument length");
	}

	/** Each scammer item a SPAWN_SCAMMER_ITEM line names drops its own fake item. */
	@Test
	public void listenerSpawnsEachScammerItem() throws IOException
	{
		// Pairs of names: each even entry is what the line names, and the entry after it is the
		// suffix of the fake item it drops, so bagofriches drops item.fake_rich.
		String[] items = {"diamonds", "diamond", "minecash_dollar", "minecash", "netherite", "netherite_ingot", "buildpermit", "buildpermit",
			"bagofriches", "rich", "netheritesword", "netherite_sword", "elytra", "elytra", "minecash_twenty", "minecash_twenty",
			"minecash_fifty", "minecash_fifty", "minecash_hundred", "minecash_hundred", "trailmix", "trailmix"};
		// Crate stands at 70,64,70, so every drop is expected at that spot.
		run("login Crate", "Crate move 70 64 70");
		for (int i = 0; i < items.length; i += 2)
		{
			// Each line names one item and Crate, ending with false, in the form the backend
			// writes.
			push("SPAWN_SCAMMER_ITEM;" + items[i] + ";Crate;false");
		}
		for (int i = 1; i < items.length; i += 2)
		{
			// push does not reset the await mark, so all the drops can be looked for after the
			// pushes, in any order.
			await(" x item.fake_" + items[i] + " at 70,64,70");
		}
	}
}
