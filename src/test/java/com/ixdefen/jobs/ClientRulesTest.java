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
		run("login T5Help", "T5Help /job join helper", "client T5Help");
		await("[T5Help] [Jobs] You joined the helper job");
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
		await("[T5Help] [Jobs] Your job limit is now 3.");
	}

	@Test
	public void shortReportRefusedAndToggleFlipsBack()
	{
		run("login T5Fed", "T5Fed /job join fbi", "login T5Tip", "client T5Tip", "gui inventory", "gui click 12");
		await("[T5Fed] [Jobs] You joined the fbi job");
		run("gui type T5Bob stole", "gui click 1");
		await("[T5Tip] [WARN] Your report is too short to send.");
		run("gui inventory", "gui click 12", "gui click 2", "gui", "gui click 2", "gui");
		await("\"Anonymous: No\"");
		run("gui type T5Bob broke into my house", "gui click 1");
		await("[T5Fed] [Police Report] From T5Tip - T5Bob broke into my house");
	}

	@Test
	public void inventoryButtonsFollowTheRecipeBook()
	{
		run("login T5Book", "client T5Book", "gui inventory", "gui click 10", "gui hover 315 28");
		await("tooltip \"Police Report\"");
		run("gui hover 292 28");
		await("tooltip \"Jobs\"");
	}
}
