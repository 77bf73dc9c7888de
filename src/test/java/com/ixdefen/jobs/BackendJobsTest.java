/*
 * Runs scripted sessions against the host set up by HostTest and checks what players are told. run
 * takes lines such as "login Name" or "Name /command". await is given the start of an expected
 * line and returns the whole line. printed tells whether any output held a text, and push sends
 * one raw line the way the backend would. Several tests read numbers the backend chose out of an
 * awaited line and check later output against them.
 */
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
		// Info is asked for before the request, so the lumberjack line still reports no task.
		run("login Worker", "Worker /job join lumberjack", "Worker /job join farmer", "Worker /job upgrade", "Worker /job quit farmer",
			"Worker /job lumberjack", "Worker /job request lumberjack");
		await("[Worker] [Jobs] You joined the farmer job.");
		await("[Worker] [Jobs] Your job limit is now 3.");
		await("[Worker] [Jobs] You quit the farmer job.");
		await("[Worker] [Jobs] The lumberjack job pays $500 MineCash a week. You have no task");
		await("[Worker] [Jobs] Your new lumberjack task is to bring ");
	}

	@Test
	public void lumberjackAndFishermanTurnInTakesItemsAndPays()
	{
		// Only the 64 logs are held at the first two turn-ins, so both are refused with the two
		// messages awaited below.
		run("login Jack", "Jack /job join lumberjack", "Jack /job join fisherman", "Jack /job request lumberjack",
			"Jack /job request fisherman", "Jack give minecraft:log 64", "Jack /job complete lumberjack", "Jack /job complete fisherman");
		// "6 log, 4 leaves, 10 stick" and "8 fish": only these are taken from the stacks of 64
		String[] wood = await("[Jack] [Jobs] Your new lumberjack task is to bring ").split("bring ")[1].split(" ");
		String fish = await("[Jack] [Jobs] Your new fisherman task is to bring ").split("bring ")[1].split(" ")[0];
		await("[Jack] [Lumberjack] Oh.. You need ");
		await("[Jack] [Jobs] Unable to proceed as you need ");
		// The dirt is in no task, so it must come through both turn-ins untouched in the fifth
		// slot.
		run("Jack give minecraft:leaves 64", "Jack give minecraft:stick 64", "Jack give minecraft:fish 64",
			"Jack give minecraft:dirt", "Jack /job complete lumberjack", "Jack /job complete fisherman");
		await("[Jack] [Jobs] Task complete! You were paid $500 MineCash for your lumberjack work.");
		await("[Jack] [Jobs] Task complete! You were paid $400 MineCash for your fisherman work.");
		run("wait 1", "Jack inv");
		// wood is the task split on spaces, for example [6, log,, 4, leaves,, 10, stick], so
		// indices 0, 2 and 4 hold the counts. With 6 logs asked, slot 0 keeps 64 - 6 = 58.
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
		run("login Tree", "login Axe", "Tree /job join forester", "Tree /job request forester");
		int asked = Integer.parseInt(await("[Tree] [Jobs] Your new forester task is to plant ").split("plant ")[1].split(" ")[0]);
		// The sapling at 1001 is one block from the first and gets the spread-out warning, and the
		// one in dimension -1 is not counted. Axe then breaks the only counted one, which leaves
		// the task at zero again.
		run("Tree hold minecraft:sapling 64", "Tree place 1000 64 1000", "Tree place 1001 64 1000", "Tree dim -1",
			"Tree place 1000 70 1000", "Tree dim 0", "Axe break 1000 64 1000", "Tree /job complete forester");
		await("[Tree] [Forester] Sapling counted, 1 of " + asked);
		await("[Tree] [Forester] If you're a forester, you might want to spread out the saplings a little more.");
		await("[Tree] [Forester] If you're a forester, placing saplings in this world is not counted.");
		await("[Tree] [Forester] A sapling you planted for your task at 1000,64,1000 was broken by Axe.");
		await("[Tree] [WARN] You need to plant " + asked + " more sapling");
		run("Tree hold minecraft:sapling 64 3");
		for (int i = 0; i < asked; i++)
		{
			// Pairs sit at x = 1100+10i and 1101+10i, one block apart and ten from the next pair:
			// i = 0 gives 1100 and 1101, and i = 1 gives 1110 and 1111. All 2 × asked placements
			// are counted with this stack, so the count runs past asked.
			run("Tree place " + (1100 + 10 * i) + " 64 1000", "Tree place " + (1101 + 10 * i) + " 64 1000");
		}
		await("[Tree] [Forester] Sapling counted, " + 2 * asked + " of " + asked);
		run("Tree /job complete forester", "Tree /teamtrees");
		await("[Tree] [Jobs] Task complete! You were paid $450 MineCash for your forester work.");
		await("[Tree] [Team Trees] ");
	}

	@Test
	public void thanksTipAHelper()
	{
		run("login Guide", "login Fan", "Guide /job join helper", "Fan /thanks Guide");
		await("[Guide] [Helper] Fan thanked you for your help.");
		await("[Fan] [Helper] You thanked Guide, who got a $50 MineCash tip.");
	}

	@Test
	public void hitsPlacedListedAndWonByAHitmanOnly()
	{
		run("login Assassin", "login Client", "login Mark", "Assassin /job join hitman", "Client /hit Mark 300 no",
			"Client /hit Mark 400 yes", "Assassin /hits");
		// The named hit's message is awaited for Mark, and the anonymous one's for the hitman,
		// with no name in it.
		await("[Mark] [Hitman] A hit of $300 MineCash was placed on Mark by Client.");
		await("[Assassin] [Hitman] A hit of $400 MineCash was placed on Mark by an anonymous player.");
		await("[Assassin] [Hitman] Open hits (");
		await("[Assassin] Mark - $300 MineCash from Client");
		await("[Assassin] Mark - $400 MineCash");
		run("Client kill Mark");
		await("[Client] [Hitman] Mark had open hits, but only hitmen can collect them.");
		// A kill by a non-hitman pays nothing, and no head with a SkullOwner is dropped.
		assertFalse(printed("SkullOwner"));
		run("Assassin move 5 64 5", "Assassin kill Mark");
		// Both open hits go to the hitman: 300 + 400 = 700.
		await("[Assassin] [Hitman] You completed 2 hits on Mark and were paid $700 MineCash.");
		await("[drop] 1 x item.skull at 5,64,5 (SkullOwner Mark)");
	}

	@Test
	public void scammerBuysFakeItemsWithTooltips()
	{
		run("login Scam", "Scam move 50 64 50", "Scam /job join scammer", "Scam /scammer buy buildpermit");
		await("[drop] 1 x item.fake_buildpermit at 50,64,50");
		run("Scam pickup", "Scam look");
		await("[look]   Right-click this item to raise your hopes in actually affording a build-permit.");
	}

	@Test
	public void chemistBuysAgedCheese()
	{
		// The cheese arrives packed in a scamazon box, which has to be placed and broken before it
		// drops.
		run("login CheeseBuyer", "CheeseBuyer move 60 64 60", "CheeseBuyer /job join chemist", "CheeseBuyer /chemist buy agedcheese");
		await("[drop] 1 x tile.scamazon_box at 60,64,60");
		run("CheeseBuyer pickup", "CheeseBuyer place 60 64 62", "CheeseBuyer break 60 64 62");
		await("[drop] 1 x item.agedcheese at 60,64,62");
	}

	/** One bill is refused, an even stack pays half and an odd one a third, into the wallet. */
	@Test
	public void dirtyMineCashDeposits()
	{
		run("login Dirty", "Dirty hold jobs:dirty_minecash 1", "Dirty use", "Dirty hold jobs:dirty_minecash 64", "Dirty use",
			"Dirty hold jobs:dirty_minecash 63", "Dirty use", "Dirty /job upgrade");
		await("[Dirty] This bill was too dirty for the bank to deposit it.");
		await("[Dirty] Added $32 to your wallet.");
		await("[Dirty] Added $21 to your wallet.");
		// The wallet holds $553 after the $500 upgrade. With $32 + $21 = $53 deposited, it held
		// $1000 before these steps.
		await("[Dirty] [Jobs] Your job limit is now 3. $500 MineCash was taken from your wallet, which holds $553.");
	}

	@Test
	public void backendMessagesToAPlayerOrAllOnOneOrManyLines() throws IOException
	{
		run("login Ear", "login Other");
		// Ear;GOLD has two fields, fewer than the four the other lines carry, and no line is
		// awaited for it.
		push("Ear;GOLD");
		push("Ear;GOLD;Time: now;false");
		// ALL reaches every logged-in player, so both Ear and Other get the line.
		push("ALL;PURPLE;To all;false");
		// A last field of true splits the text on ':' into separate lines, one and two.
		push("Ear;CYAN;one:two;true");
		await("[Ear] Time: now");
		await("[Other] To all");
		await("[Ear] To all");
		await("[Ear] one");
		await("[Ear] two");
		// the line short of fields was dropped, and the listener kept its 30 threads
		assertEquals(30, Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().matches("Thread \\d+")).count());
	}
}
