/*
 * Checks the rules behind the client screens. The Join, Quit, Request and Complete buttons are
 * enabled according to the job the player holds, a report that is too short is refused, the
 * anonymity toggle flips back on a second press, and the inventory buttons move when the recipe
 * book opens.
 */
package com.ixdefen.jobs;

import com.ixdefen.jobs.guis.job.TaskDrivenJobsGUI;

import net.minecraft.client.Minecraft;

import org.junit.Test;

/**
 * The rules under the client's screens and messages.
 */
public class ClientRulesTest extends HostTest
{
	@Test
	public void jobScreensEnableButtonsByEmployment()
	{
		run("login Aide", "Aide /job join helper", "client Aide");
		await("[Aide] [Jobs] You joined the helper job");
		ClientJobsTest.lumberjack();
		run("gui");
		await("\"Join Job\" enabled");
		await("\"Quit Job\" disabled");
		await("\"Request Task\" disabled");
		await("\"Complete Task\" disabled");
		// back to the list, then the helper's description screen
		run("gui click 0", "gui click 4", "gui");
		await("[gui] opened DescriptionJobGUI");
		await("\"Join Job\" disabled");
		await("\"Quit Job\" enabled");
		await("[gui] text \"$300 MineCash");
		run("gui click 0", "gui click 5", "gui");
		await("\"Join Job\" enabled");
		await("\"Quit Job\" disabled");
		// the farmer's id inside another job's task is no farmer job
		Minecraft.func_71410_x().func_147108_a(new TaskDrivenJobsGUI("helper%300%thank the farmer", "Farmer Job", "farmer"));
		run("gui");
		await("\"Join Job\" enabled");
		// the limit button
		run("gui click 0", "gui click 2");
		await("[Aide] [Jobs] Your job limit is now 3.");
	}

	@Test
	public void shortReportRefusedAndToggleFlipsBack()
	{
		run("login Inspector", "Inspector /job join fbi", "login Tip", "client Tip", "gui inventory", "gui click 12");
		await("[Inspector] [Jobs] You joined the fbi job");
		run("gui type Bob stole", "gui click 1");
		await("[Tip] [WARN] Your report is too short to send.");
		// Pressing button 2 twice turns anonymity on and then off again, so the report below
		// carries Tip's name.
		run("gui inventory", "gui click 12", "gui click 2", "gui", "gui click 2", "gui");
		await("\"Anonymous: No\"");
		run("gui type Bob broke into my house", "gui click 1");
		await("[Inspector] [Police Report] From Tip - Bob broke into my house");
	}

	@Test
	public void inventoryButtonsFollowTheRecipeBook()
	{
		// Button 10 opens the recipe book, which moves the report button from 235 to 315 and the
		// jobs button from 215 to 292.
		run("login Book", "client Book", "gui inventory", "gui click 10", "gui hover 315 28");
		await("tooltip \"Police Report\"");
		run("gui hover 292 28");
		await("tooltip \"Jobs\"");
	}
}
