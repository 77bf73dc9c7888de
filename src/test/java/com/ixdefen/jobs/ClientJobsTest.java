/*
 * Drives the client screens through the host's gui commands, clicking buttons by index and
 * awaiting both the screen events and the server replies they cause. The lumberjack helper opens
 * the lumberjack task screen from the inventory, and the test opens it again before each task
 * button it presses.
 */
package com.ixdefen.jobs;

import org.junit.Test;

/**
 * The client's jobs: inventory buttons, jobs screens, police report.
 */
public class ClientJobsTest extends HostTest
{
	/** Opens the lumberjack screen from the inventory's jobs button. */
	static void lumberjack()
	{
		// Button 11 is the inventory's jobs button; on the jobs list, button 1 opens the
		// lumberjack screen.
		run("gui inventory", "gui click 11", "gui click 1");
		await("[gui] opened TaskDrivenJobsGUI");
	}

	@Test
	public void inventoryButtonsShowTheirTooltips()
	{
		// The points 215,28 and 235,28 fall on the jobs and police report buttons of the
		// inventory.
		run("login Inv", "client Inv", "gui inventory", "gui hover 215 28");
		await("tooltip \"Jobs\"");
		await("tooltip \"See your jobs, join or quit one,\"");
		run("gui hover 235 28");
		await("tooltip \"Police Report\"");
		await("tooltip \"You may send it anonymously.\"");
	}

	@Test
	public void jobsScreensJoinRequestCompleteAndQuit()
	{
		run("login Logger", "client Logger", "gui inventory", "gui click 11");
		await("[gui] opened JobsGUI");
		// The first click opens the lumberjack screen and the second joins the job.
		run("gui click 1", "gui click 1");
		await("[Logger] [Jobs] You joined the lumberjack job");
		lumberjack();
		run("gui click 3");
		await("[Logger] [Jobs] Your new lumberjack task is");
		lumberjack();
		run("gui");
		// A bare gui command prints the screen, and the current task shows as text starting with
		// log=.
		await("[gui] text \"log=");
		run("gui click 4");
		await("[Logger] [Lumberjack] Oh.. You need");
		lumberjack();
		run("gui click 2");
		await("[Logger] [Jobs] You quit the lumberjack job.");
	}

	@Test
	public void policeReportReachesThePoliceUnnamed()
	{
		run("login Sheriff", "Sheriff /job join police", "login Rep");
		await("[Sheriff] [Jobs] You joined the police job");
		// Button 12 opens the report, button 2 turns anonymity to Yes, and the report then reaches
		// the police without a name.
		run("client Rep", "gui inventory", "gui click 12", "gui click 2", "gui");
		await("\"Anonymous: Yes\"");
		run("gui type Bob took my diamonds at spawn", "gui click 1");
		await("[Sheriff] [Police Report] From an anonymous player - Bob took my diamonds at spawn");
	}
}
