/*
 * Drives the police and FBI commands through the shared console host. Each test logs in its own
 * players, runs commands as them, then awaits the exact lines printed to each player and checks
 * the jail and cuff state held by IxdeFenServerJobsMain. Uncuff, jail and inventory search all act
 * on a cuffed player, so the officer first holds jobs:handcuffs and interacts with the target. The
 * until helper polls state that the listener thread changes without printing, draining the host's
 * queued server tasks between polls. Only one test waits in real time, for a one-minute jail term
 * and a one-minute mute to run out.
 */
package com.ixdefen.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.function.BooleanSupplier;

import org.junit.Test;

/**
 * Police and FBI: uncuff, jail, tickets, mute, whereis and inventory search.
 */
public class BackendJusticeTest extends HostTest
{
	/** Waits up to 15 s for what a listener thread sets without printing, running the server's tasks meanwhile. */
	static void until(BooleanSupplier done) throws InterruptedException
	{
		// Polls at most 150 times at 100 ms, which gives the 15 seconds, and stops as soon as the
		// condition holds, so a quick change costs a single poll.
		for (int i = 0; i < 150 && !done.getAsBoolean(); i++)
		{
			Thread.sleep(100);
			// Draining after each sleep runs the tasks handed to the server thread; without it a
			// change queued there would never apply and the wait would time out.
			host.drain();
		}
		// Checks once more so that a condition made true by the last drain still passes, and fails
		// the test once the 15 seconds are spent.
		assertTrue(done.getAsBoolean());
	}

	@Test
	public void policeUncuff()
	{
		// Cuffed must be cuffed before /uncuff, which otherwise answers that the player has no
		// cuffs to begin with.
		run("login Cuffer", "login Cuffed", "Cuffer /job join police", "Cuffer hold jobs:handcuffs", "Cuffer interact Cuffed",
			"Cuffer /uncuff Cuffed");
		await("[Cuffer] [Server] You have uncuffed this player.");
		await("[Cuffed] [Server] You have been set free from Cuffer");
		assertFalse(IxdeFenServerJobsMain.hasHandcuffsOn("Cuffed"));
	}

	/** The one wait of the suite: a jail minute and a mute minute run side by side. */
	@Test
	public void jailAndMuteEndInAMinuteAndLoginSendsBackToJail() throws InterruptedException
	{
		// Only Agent joins the FBI because /mute and /unmute refuse police officers; Loud and
		// Quiet get the same one-minute mute so that one runs out on its own while the other is
		// lifted by hand.
		run("login Warden", "login Agent", "login Con", "login Loud", "login Quiet", "Warden /job join police",
			"Agent /job join fbi", "Agent /mute Loud 1", "Agent /mute Quiet 1", "Loud say hello");
		await("[Loud] [Server] You have been muted for 1 minute(s).");
		await("[Agent] [Server] Loud has been muted for 1 minutes.");
		await("[Loud] [Server] You have been muted so you cannot chat with anyone.");
		// The mute blocks private /tell as well as public chat, with the same warning.
		run("Loud /tell Agent hello");
		await("[Loud] [Server] You have been muted so you cannot chat with anyone.");
		run("Agent /unmute Quiet", "Quiet say free");
		await("[Quiet] [Server] You are now able to chat again!");
		await("<Quiet> free");
		// Gone is cuffed and jailed like Con and is later logged out, to show that release also
		// happens for an offline player.
		run("login Gone", "Warden hold jobs:handcuffs", "Warden interact Gone", "Warden /jail Gone", "Warden interact Con", "Warden /jail Con");
		await("[Warden] [Justice System] Con was sent to the jail located at (x,y,z) 100, 64, 100");
		await("[Con] [Justice System] You were sent to a town jail.");
		// Entering jail is recorded without a chat line, hence until rather than await.
		until(() -> IxdeFenServerJobsMain.isInJail("Con"));
		until(() -> IxdeFenServerJobsMain.isInJail("Gone"));
		// Jailing needs cuffs on, and the cuffs are off once the player is in jail.
		assertFalse(IxdeFenServerJobsMain.hasHandcuffsOn("Con"));
		// A jailed player's command is refused, and logging back in sends Con to jail again.
		run("Con /job police", "logout Con", "login Con", "logout Gone");
		await("[Con] [Police] You cannot use commands while detained or in jail.");
		await("[Con] [Justice System] Sending you back to jail..");
		// Waits until Con's field_70165_t reads 100, the same value as the jail position printed
		// above.
		until(() -> host.player("Con").field_70165_t == 100);
		// Seventy seconds leaves a margin over the one-minute term.
		assertNotNull(host.await("[Con] [Justice System] Your time is up so you have been set free.", 70000));
		// On release the field reads 10, the same value /unjail gives in the FBI test.
		assertEquals(10, host.player("Con").field_70161_v, 0);
		// released though he was offline when his time was up
		until(() -> !IxdeFenServerJobsMain.isInJail("Gone"));
		// Loud's mute was set at the same time as the jail term, so it ends within a short extra
		// wait.
		assertNotNull(host.await("[Loud] [Server] You are now able to chat again!", 10000));
		run("Loud say back");
		await("<Loud> back");
	}

	@Test
	public void fbiMaxJailsAndUnjailFreesToSpawn() throws InterruptedException
	{
		// /maxjail sends Perp to a different jail, at 200, 64, 200, not the one /jail uses.
		run("login Fed", "login Perp", "Fed /job join fbi", "Fed hold jobs:handcuffs", "Fed interact Perp", "Fed /maxjail Perp");
		await("[Fed] [Justice System] Perp was sent to the jail located at (x,y,z) 200, 64, 200");
		until(() -> IxdeFenServerJobsMain.isInJail("Perp"));
		run("Fed /unjail Perp");
		await("[Perp] [Justice System] An officer has released you");
		await("[Fed] [Justice System] Successfully freed Perp");
		// An unjailed player ends up where the field reads 10, the spawn the test name refers to.
		assertEquals(10, host.player("Perp").field_70165_t, 0);
	}

	@Test
	public void ticketInRangeThenPaid()
	{
		// The first ticket is given where both players start; once Patrol has moved to 20,64,20
		// the second is refused, so the range is measured from the officer.
		run("login Patrol", "login Driver", "Patrol /job join police", "Patrol /ticket Driver 300 ran a red light",
			"Driver /ticket pay", "Patrol move 20 64 20", "Patrol /ticket Driver 300 speeding");
		await("[Driver] [Police] Patrol gave you a ticket of $300 MineCash for ran a red light.");
		await("[Driver] [Police] You paid 1 ticket for $300 MineCash.");
		await("[Patrol] [WARN] This player is not in range to ticket him/her.");
	}

	@Test
	public void whereisGivesPoliceARoughPositionAndWarnsTheTarget()
	{
		run("login Seeker", "login Hiding", "Hiding move 1000 64 1000", "Seeker /job join police", "Seeker /whereis Hiding");
		// Keeps the text after "z) ", which starts with the reported coordinates.
		String seen = await("[Seeker] [Server] A villager reported spotting the player around (x, y, z) ").split("z\\) ")[1];
		// The reported x may be off by up to 250 from the real 1000, so only that bound is
		// checked.
		assertTrue(Math.abs(Integer.parseInt(seen.split(",")[0]) - 1000) <= 250);
		// The target's warning must repeat the police figure, which is everything before the " in"
		// that follows it.
		await("[Hiding] [Hacker] Yo, heads up. I got word that the cops and fbi are looking for you. They are getting your coords right now! This is what they think: (x, y, z) "
			+ seen.split(" in")[0]);
	}

	@Test
	public void policeSearchACuffedPlayersInventory()
	{
		// Suspect gets three lit trail mixes so that slot 0 of the 36 listed slots has something
		// to show.
		run("login Searcher", "login Suspect", "Suspect give jobs:trailmix_lit 3", "Searcher /job join police",
			"Searcher hold jobs:handcuffs", "Searcher interact Suspect", "Searcher /invsearch Suspect");
		await("[Suspect] [Justice System] Your inventory is being searched by the cop/fbi.");
		await("[container] Searcher opened Suspect's inventory (36 slots)");
		await("[container] slot 0: 3 x item.trailmix_lit");
	}
}
