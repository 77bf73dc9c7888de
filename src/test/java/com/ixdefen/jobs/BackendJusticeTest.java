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
		for (int i = 0; i < 150 && !done.getAsBoolean(); i++)
		{
			Thread.sleep(100);
			host.drain();
		}
		assertTrue(done.getAsBoolean());
	}

	@Test
	public void policeUncuff()
	{
		run("login T4Cuffer", "login T4Cuffed", "T4Cuffer /job join police", "T4Cuffer hold jobs:handcuffs", "T4Cuffer interact T4Cuffed",
			"T4Cuffer /uncuff T4Cuffed");
		await("[T4Cuffer] [Server] You have uncuffed this player.");
		await("[T4Cuffed] [Server] You have been set free from T4Cuffer");
		assertFalse(IxdeFenServerJobsMain.hasHandcuffsOn("T4Cuffed"));
	}

	/** The one wait of the suite: a jail minute and a mute minute run side by side. */
	@Test
	public void jailAndMuteEndInAMinuteAndLoginSendsBackToJail() throws InterruptedException
	{
		run("login T4Warden", "login T4Agent", "login T4Con", "login T4Loud", "login T4Quiet", "T4Warden /job join police",
			"T4Agent /job join fbi", "T4Agent /mute T4Loud 1", "T4Agent /mute T4Quiet 1", "T4Loud say hello");
		await("[T4Loud] [Server] You have been muted for 1 minute(s).");
		await("[T4Agent] [Server] T4Loud has been muted for 1 minutes.");
		await("[T4Loud] [Server] You have been muted so you cannot chat with anyone.");
		run("T4Loud /tell T4Agent hello");
		await("[T4Loud] [Server] You have been muted so you cannot chat with anyone.");
		run("T4Agent /unmute T4Quiet", "T4Quiet say free");
		await("[T4Quiet] [Server] You are now able to chat again!");
		await("<T4Quiet> free");
		run("login T4Gone", "T4Warden hold jobs:handcuffs", "T4Warden interact T4Gone", "T4Warden /jail T4Gone", "T4Warden interact T4Con", "T4Warden /jail T4Con");
		await("[T4Warden] [Justice System] T4Con was sent to the jail located at (x,y,z) 100, 64, 100");
		await("[T4Con] [Justice System] You were sent to a town jail.");
		until(() -> IxdeFenServerJobsMain.isInJail("T4Con"));
		until(() -> IxdeFenServerJobsMain.isInJail("T4Gone"));
		assertFalse(IxdeFenServerJobsMain.hasHandcuffsOn("T4Con"));
		run("T4Con /job police", "logout T4Con", "login T4Con", "logout T4Gone");
		await("[T4Con] [Police] You cannot use commands while detained or in jail.");
		await("[T4Con] [Justice System] Sending you back to jail..");
		until(() -> host.player("T4Con").field_70165_t == 100);
		assertNotNull(host.await("[T4Con] [Justice System] Your time is up so you have been set free.", 70000));
		assertEquals(10, host.player("T4Con").field_70161_v, 0);
		// released though he was offline when his time was up
		until(() -> !IxdeFenServerJobsMain.isInJail("T4Gone"));
		assertNotNull(host.await("[T4Loud] [Server] You are now able to chat again!", 10000));
		run("T4Loud say back");
		await("<T4Loud> back");
	}

	@Test
	public void fbiMaxJailsAndUnjailFreesToSpawn() throws InterruptedException
	{
		run("login T4Fed", "login T4Perp", "T4Fed /job join fbi", "T4Fed hold jobs:handcuffs", "T4Fed interact T4Perp", "T4Fed /maxjail T4Perp");
		await("[T4Fed] [Justice System] T4Perp was sent to the jail located at (x,y,z) 200, 64, 200");
		until(() -> IxdeFenServerJobsMain.isInJail("T4Perp"));
		run("T4Fed /unjail T4Perp");
		await("[T4Perp] [Justice System] An officer has released you");
		await("[T4Fed] [Justice System] Successfully freed T4Perp");
		assertEquals(10, host.player("T4Perp").field_70165_t, 0);
	}

	@Test
	public void ticketInRangeThenPaid()
	{
		run("login T4Officer", "login T4Driver", "T4Officer /job join police", "T4Officer /ticket T4Driver 300 ran a red light",
			"T4Driver /ticket pay", "T4Officer move 20 64 20", "T4Officer /ticket T4Driver 300 speeding");
		await("[T4Driver] [Police] T4Officer gave you a ticket of $300 MineCash for ran a red light.");
		await("[T4Driver] [Police] You paid 1 ticket for $300 MineCash.");
		await("[T4Officer] [WARN] This player is not in range to ticket him/her.");
	}

	@Test
	public void whereisGivesPoliceARoughPositionAndWarnsTheTarget()
	{
		run("login T4Seeker", "login T4Hiding", "T4Hiding move 1000 64 1000", "T4Seeker /job join police", "T4Seeker /whereis T4Hiding");
		String seen = await("[T4Seeker] [Server] A villager reported spotting the player around (x, y, z) ").split("z\\) ")[1];
		assertTrue(Math.abs(Integer.parseInt(seen.split(",")[0]) - 1000) <= 250);
		await("[T4Hiding] [Hacker] Yo, heads up. I got word that the cops and fbi are looking for you. They are getting your coords right now! This is what they think: (x, y, z) "
			+ seen.split(" in")[0]);
	}

	@Test
	public void policeSearchACuffedPlayersInventory()
	{
		run("login T4Searcher", "login T4Suspect", "T4Suspect give jobs:trailmix_lit 3", "T4Searcher /job join police",
			"T4Searcher hold jobs:handcuffs", "T4Searcher interact T4Suspect", "T4Searcher /invsearch T4Suspect");
		await("[T4Suspect] [Justice System] Your inventory is being searched by the cop/fbi.");
		await("[container] T4Searcher opened T4Suspect's inventory (36 slots)");
		await("[container] slot 0: 3 x item.trailmix_lit");
	}
}
