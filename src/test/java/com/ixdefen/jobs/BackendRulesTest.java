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
		run("login T4Nobody", "login T4Cop", "login T4Held", "T4Cop /job join police", "T4Cop hold jobs:handcuffs", "T4Cop interact T4Held",
			"T4Nobody /uncuff T4Held", "T4Nobody /invsearch T4Held", "T4Nobody /whereis T4Held", "T4Cop /mute T4Nobody 1");
		await("[T4Nobody] [WARN] You are not a cop or fbi so this command will not work for you.");
		await("[T4Nobody] [WARN] You are not a cop or fbi so you cannot use this command!");
		await("[T4Nobody] [WARN] You are not a cop or FBI so you cannot get this information!");
		await("[T4Cop] [WARN] Only official FBI members can use this command.");
		run("T4Cop /unmute T4Nobody");
		await("[T4Cop] [WARN] Only official FBI members can use this command.");
	}

	@Test
	public void commandArgumentChecks()
	{
		run("login T4Args", "login T4Away", "T4Args /job join police", "T4Args /hit T4Away 249 no",
			"T4Args /hit T4Away 300 maybe", "T4Args /hit T4Away 3OO no", "T4Args /hit T4Away 300", "T4Args /hit ExamplePlayer 300 no",
			"T4Args /job complete fire;man", "T4Args /job complete police", "T4Args /thanks T4Ghost", "T4Args /thanks",
			"T4Args /chemist agedcheese", "T4Args /ticket T4Args 1OO", "T4Args /ticket T4Ghost 100",
			"T4Args /ticket now", "T4Args /whereis", "T4Args /whereis T4Ghost", "T4Args /uncuff T4Away", "T4Args /invsearch T4Away",
			"T4Args /jail T4Away", "T4Args /jail", "T4Args /unjail T4Away", "T4Args /mute T4Ghost 1", "T4Args /job");
		await("[T4Args] [WARN] This hit is too low and it is not worth a hitman's time.");
		await("[T4Args] [WARN] You must specified 'yes' or 'no' to being anonymous");
		await("[T4Args] [WARN] Invalid amount passed.");
		await("[T4Args] [WARN] Incomplete command.");
		await("[T4Args] Umm.. you don't want to place a hit on this guy..");
		await("[T4Args] [WARN] Invalid argument passed.");
		await("[T4Args] [WARN] Invalid job task past. Use the GUI.");
		await("[T4Args] [WARN] You cannot thank an offline player.");
		await("[T4Args] [WARN] You must include the name of the user.");
		await("[T4Args] [WARN] Invalid argument length. Please check the docs.");
		await("[T4Args] [WARN] Invalid ticket price entered.");
		await("[T4Args] [WARN] You can only ticket a player that is online.");
		await("[T4Args] [WARN] Unknown command arguments passed.");
		await("[T4Args] [WARN] Invalid argument length. It is /whereis <playername>");
		await("[T4Args] [WARN] This player is not online you cannot get the coords.");
		await("[T4Args] [WARN] This player does not have cuffs to begin with.");
		await("[T4Args] [WARN] You can only search players that have handcuffs on.");
		await("[T4Args] [WARN] Jailing only works when the player has handcuffs on.");
		await("[T4Args] [WARN] Invalid argument length passed.");
		await("[T4Args] [WARN] Player is not in the jailing phase so you cannot release him.");
		await("[T4Args] [WARN] Unable to find this player on the server!");
		await("[T4Args] Usage: /job -> No need to use. Just use Jobs GUI");
		run("T4Args hold jobs:handcuffs", "T4Args interact T4Away", "T4Away dim -1", "T4Args /jail T4Away", "T4Args /scammer sell diamonds");
		await("[T4Args] [WARN] As of right now, we cannot teleport players via dimensions.");
		await("[T4Args] [WARN] Invalid argument length");
	}

	/** Each scammer item a SPAWN_SCAMMER_ITEM line names drops its own fake item. */
	@Test
	public void listenerSpawnsEachScammerItem() throws IOException
	{
		String[] items = {"diamonds", "diamond", "minecash_dollar", "minecash", "netherite", "netherite_ingot", "buildpermit", "buildpermit",
			"bagofriches", "rich", "netheritesword", "netherite_sword", "elytra", "elytra", "minecash_twenty", "minecash_twenty",
			"minecash_fifty", "minecash_fifty", "minecash_hundred", "minecash_hundred", "trailmix", "trailmix"};
		run("login T4Crate", "T4Crate move 70 64 70");
		for (int i = 0; i < items.length; i += 2)
		{
			push("SPAWN_SCAMMER_ITEM;" + items[i] + ";T4Crate;false");
		}
		for (int i = 1; i < items.length; i += 2)
		{
			await(" x item.fake_" + items[i] + " at 70,64,70");
		}
	}
}
