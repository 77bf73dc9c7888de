package com.ixdefen.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.IOException;

import org.junit.Test;

/**
 * The jobs that go through the backend: jobs and tasks, saplings, thanks, hits, scammer, chemist,
 * dirty cash and the backend's messages.
 */
public class BackendJobsTest extends HostTest
{
	@Test
	public void jobsJoinQuitUpgradeInfoAndRequest()
	{
		run("login T4Worker", "T4Worker /job join lumberjack", "T4Worker /job join farmer", "T4Worker /job upgrade", "T4Worker /job quit farmer",
			"T4Worker /job lumberjack", "T4Worker /job request lumberjack");
		await("[T4Worker] [Jobs] You joined the farmer job.");
		await("[T4Worker] [Jobs] Your job limit is now 3.");
		await("[T4Worker] [Jobs] You quit the farmer job.");
		await("[T4Worker] [Jobs] The lumberjack job pays $500 MineCash a week. You have no task");
		await("[T4Worker] [Jobs] Your new lumberjack task is to bring ");
	}

	@Test
	public void lumberjackAndFishermanTurnInTakesItemsAndPays()
	{
		run("login T4Jack", "T4Jack /job join lumberjack", "T4Jack /job join fisherman", "T4Jack /job request lumberjack",
			"T4Jack /job request fisherman", "T4Jack give minecraft:log 64", "T4Jack /job complete lumberjack", "T4Jack /job complete fisherman");
		// "6 log, 4 leaves, 10 stick" and "8 fish": only these are taken from the stacks of 64
		String[] wood = await("[T4Jack] [Jobs] Your new lumberjack task is to bring ").split("bring ")[1].split(" ");
		String fish = await("[T4Jack] [Jobs] Your new fisherman task is to bring ").split("bring ")[1].split(" ")[0];
		await("[T4Jack] [Lumberjack] Oh.. You need ");
		await("[T4Jack] [Jobs] Unable to proceed as you need ");
		run("T4Jack give minecraft:leaves 64", "T4Jack give minecraft:stick 64", "T4Jack give minecraft:fish 64",
			"T4Jack give minecraft:dirt", "T4Jack /job complete lumberjack", "T4Jack /job complete fisherman");
		await("[T4Jack] [Jobs] Task complete! You were paid $500 MineCash for your lumberjack work.");
		await("[T4Jack] [Jobs] Task complete! You were paid $400 MineCash for your fisherman work.");
		run("wait 1", "T4Jack inv");
		await("[inv] slot 0: " + (64 - Integer.parseInt(wood[0])) + " x tile.log");
		await("[inv] slot 1: " + (64 - Integer.parseInt(wood[2])) + " x tile.leaves");
		await("[inv] slot 2: " + (64 - Integer.parseInt(wood[4])) + " x item.stick");
		await("[inv] slot 3: " + (64 - Integer.parseInt(fish)) + " x item.fish");
		await("[inv] slot 4: 1 x tile.dirt");
	}

	/** Forester placements: spread out, jungle saplings closer, overworld only; the turn-in counts them. */
	@Test
	public void foresterSaplingsCountedBrokenAndTurnedIn()
	{
		run("login T4Tree", "login T4Axe", "T4Tree /job join forester", "T4Tree /job request forester");
		int asked = Integer.parseInt(await("[T4Tree] [Jobs] Your new forester task is to plant ").split("plant ")[1].split(" ")[0]);
		run("T4Tree hold minecraft:sapling 64", "T4Tree place 1000 64 1000", "T4Tree place 1001 64 1000", "T4Tree dim -1",
			"T4Tree place 1000 70 1000", "T4Tree dim 0", "T4Axe break 1000 64 1000", "T4Tree /job complete forester");
		await("[T4Tree] [Forester] Sapling counted, 1 of " + asked);
		await("[T4Tree] [Forester] If you're a forester, you might want to spread out the saplings a little more.");
		await("[T4Tree] [Forester] If you're a forester, placing saplings in this world is not counted.");
		await("[T4Tree] [Forester] A sapling you planted for your task at 1000,64,1000 was broken by T4Axe.");
		await("[T4Tree] [WARN] You need to plant " + asked + " more sapling");
		run("T4Tree hold minecraft:sapling 64 3");
		for (int i = 0; i < asked; i++)
		{
			run("T4Tree place " + (1100 + 10 * i) + " 64 1000", "T4Tree place " + (1101 + 10 * i) + " 64 1000");
		}
		await("[T4Tree] [Forester] Sapling counted, " + 2 * asked + " of " + asked);
		run("T4Tree /job complete forester", "T4Tree /teamtrees");
		await("[T4Tree] [Jobs] Task complete! You were paid $450 MineCash for your forester work.");
		await("[T4Tree] [Team Trees] ");
	}

	@Test
	public void thanksTipAHelper()
	{
		run("login T4Helper", "login T4Fan", "T4Helper /job join helper", "T4Fan /thanks T4Helper");
		await("[T4Helper] [Helper] T4Fan thanked you for your help.");
		await("[T4Fan] [Helper] You thanked T4Helper, who got a $50 MineCash tip.");
	}

	@Test
	public void hitsPlacedListedAndWonByAHitmanOnly()
	{
		run("login T4Hitman", "login T4Client", "login T4Mark", "T4Hitman /job join hitman", "T4Client /hit T4Mark 300 no",
			"T4Client /hit T4Mark 400 yes", "T4Hitman /hits");
		await("[T4Mark] [Hitman] A hit of $300 MineCash was placed on T4Mark by T4Client.");
		await("[T4Hitman] [Hitman] A hit of $400 MineCash was placed on T4Mark by an anonymous player.");
		await("[T4Hitman] [Hitman] Open hits (");
		await("[T4Hitman] T4Mark - $300 MineCash from T4Client");
		await("[T4Hitman] T4Mark - $400 MineCash");
		run("T4Client kill T4Mark");
		await("[T4Client] [Hitman] T4Mark had open hits, but only hitmen can collect them.");
		assertFalse(printed("SkullOwner"));
		run("T4Hitman move 5 64 5", "T4Hitman kill T4Mark");
		await("[T4Hitman] [Hitman] You completed 2 hits on T4Mark and were paid $700 MineCash.");
		await("[drop] 1 x item.skull at 5,64,5 (SkullOwner T4Mark)");
	}

	@Test
	public void scammerBuysFakeItemsWithTooltips()
	{
		run("login T4Scam", "T4Scam move 50 64 50", "T4Scam /job join scammer", "T4Scam /scammer buy buildpermit");
		await("[drop] 1 x item.fake_buildpermit at 50,64,50");
		run("T4Scam pickup", "T4Scam look");
		await("[look]   Right-click this item to raise your hopes in actually affording a build-permit.");
	}

	@Test
	public void chemistBuysAgedCheese()
	{
		run("login T4Chem", "T4Chem move 60 64 60", "T4Chem /job join chemist", "T4Chem /chemist buy agedcheese");
		await("[drop] 1 x tile.scamazon_box at 60,64,60");
		run("T4Chem pickup", "T4Chem place 60 64 62", "T4Chem break 60 64 62");
		await("[drop] 1 x item.agedcheese at 60,64,62");
	}

	/** One bill is refused, an even stack pays half and an odd one a third, into the wallet. */
	@Test
	public void dirtyMineCashDeposits()
	{
		run("login T4Dirty", "T4Dirty hold jobs:dirty_minecash 1", "T4Dirty use", "T4Dirty hold jobs:dirty_minecash 64", "T4Dirty use",
			"T4Dirty hold jobs:dirty_minecash 63", "T4Dirty use", "T4Dirty /job upgrade");
		await("[T4Dirty] This bill was too dirty for the bank to deposit it.");
		await("[T4Dirty] Added $32 to your wallet.");
		await("[T4Dirty] Added $21 to your wallet.");
		await("[T4Dirty] [Jobs] Your job limit is now 3. $500 MineCash was taken from your wallet, which holds $553.");
	}

	@Test
	public void backendMessagesToAPlayerOrAllOnOneOrManyLines() throws IOException
	{
		run("login T4Ear", "login T4Other");
		push("T4Ear;GOLD");
		push("T4Ear;GOLD;Time: now;false");
		push("ALL;PURPLE;To all;false");
		push("T4Ear;CYAN;one:two;true");
		await("[T4Ear] Time: now");
		await("[T4Other] To all");
		await("[T4Ear] To all");
		await("[T4Ear] one");
		await("[T4Ear] two");
		// the line short of fields was dropped, and the listener kept its 30 threads
		assertEquals(30, Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().matches("Thread \\d+")).count());
	}
}
