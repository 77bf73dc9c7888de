package com.ixdefen.jobs;

import org.junit.Test;

/**
 * The client's jobs: inventory buttons (J21), jobs screens (J22), police report (J23).
 */
public class ClientJobsTest extends HostTest
{
	/** Opens the lumberjack screen from the inventory's jobs button. */
	static void lumberjack()
	{
		run("gui inventory", "gui click 11", "gui click 1");
		await("[gui] opened TaskDrivenJobsGUI");
	}

	@Test
	public void inventoryButtonsShowTheirTooltips()
	{
		run("login T5Inv", "client T5Inv", "gui inventory", "gui hover 215 28");
		await("tooltip \"Jobs\"");
		await("tooltip \"See your jobs, join or quit one,\"");
		run("gui hover 235 28");
		await("tooltip \"Police Report\"");
		await("tooltip \"You may send it anonymously.\"");
	}

	@Test
	public void jobsScreensJoinRequestCompleteAndQuit()
	{
		run("login T5Jack", "client T5Jack", "gui inventory", "gui click 11");
		await("[gui] opened JobsGUI");
		run("gui click 1", "gui click 1");
		await("[T5Jack] [Jobs] You joined the lumberjack job");
		lumberjack();
		run("gui click 3");
		await("[T5Jack] [Jobs] Your new lumberjack task is");
		lumberjack();
		run("gui");
		await("[gui] text \"log=");
		run("gui click 4");
		await("[T5Jack] [Lumberjack] Oh.. You need");
		lumberjack();
		run("gui click 2");
		await("[T5Jack] [Jobs] You quit the lumberjack job.");
	}

	@Test
	public void policeReportReachesThePoliceUnnamed()
	{
		run("login T5Cop", "T5Cop /job join police", "login T5Rep");
		await("[T5Cop] [Jobs] You joined the police job");
		run("client T5Rep", "gui inventory", "gui click 12", "gui click 2", "gui");
		await("\"Anonymous: Yes\"");
		run("gui type T5Bob took my diamonds at spawn", "gui click 1");
		await("[T5Cop] [Police Report] From an anonymous player - T5Bob took my diamonds at spawn");
	}
}
