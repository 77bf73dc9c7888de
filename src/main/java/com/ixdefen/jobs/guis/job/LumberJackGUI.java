/*
 * A job screen that centres a 256 by 150 area, places three buttons on setup and, depending on
 * whether playerJobs contains "lumberjack", clears field_146124_l on either the join or the quit
 * button. Each draw pass paints the title above that area. A press passes a "/job join" or "/job
 * quit" lumberjack string to func_71165_d and then null to func_147108_a, or hands a new JobsGUI
 * built from the same playerJobs to func_147108_a.
 */
package com.ixdefen.jobs.guis.job;

import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

public class LumberJackGUI extends GuiScreen{
	
	//holds what jobs a player is in.
	private String playerJobs;
	private String jobTasks;

	public LumberJackGUI(String playerjobs, String jobtasks) {
		jobTasks = jobtasks;
		playerJobs = playerjobs;
	}

	//Create height and width of the gui.
	private final int WIDTH = 256;
	private final int HEIGHT = 150;
	
	//Gui btn for job goto gui.
	private GuiButton joinJob;
	private GuiButton quitButton;
	private GuiButton backButton;

	@Override
	public void func_73866_w_()
	{
        // Centres the area, e.g. a field_146294_l of 456 gives relX = (456 - 256) / 2 = 100; the
        // buttons are placed around this origin.
        int relX = (this.field_146294_l - this.WIDTH) / 2;
        int relY = (this.field_146295_m - this.HEIGHT) / 2;

        this.backButton = this.func_189646_b(new GuiButton(0, relX + 250, relY - 30, 15, 20, "X"));
        this.joinJob = this.func_189646_b(new GuiButton(1, relX + 50, relY + 150, 50, 20, "Join Job"));
        this.quitButton = this.func_189646_b(new GuiButton(2, relX + 150, relY + 150, 50, 20, "Quit Job"));

        System.out.println("player jobs: " + playerJobs);
        System.out.println("tasks: " + jobTasks);

        // A substring check, so any job text containing "lumberjack" matches; playerJobs must not
        // be null here.
        if(playerJobs.contains("lumberjack")) {
        	this.joinJob.field_146124_l = false;
        }else {
        	this.quitButton.field_146124_l = false;
        }
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		this.func_146276_q_();
        int relX = (this.field_146294_l - this.WIDTH) / 2;
        int relY = (this.field_146295_m - this.HEIGHT) / 2;
		
        // Parses the hex text into the colour int 14254592 for the title.
        int orange = Integer.parseInt("d98200",16);
        this.func_73731_b(this.field_146289_q, "Lumberjack Job", relX+70, (relY)-30, orange);
        super.func_73863_a(mouseX, mouseY, partialTicks);
	}
	
	
	//Handles button presses.
	@Override
	protected void func_146284_a(GuiButton button) throws IOException {
		// Id 1 acts only while its field_146124_l is set, but id 2 acts whatever its flag is.
		if (button.field_146127_k == 1 && button.field_146124_l) //Joins the lumberjack job
		{
			field_146297_k.field_71439_g.func_71165_d("/job join lumberjack");
			field_146297_k.func_147108_a(null);
		}else if(button.field_146127_k == 2) {
			System.out.println("Quit button pressed");
			field_146297_k.field_71439_g.func_71165_d("/job quit lumberjack");
			field_146297_k.func_147108_a(null);
		}else {
			// Id 0 and any other id fall through to here.
			field_146297_k.func_147108_a(new JobsGUI(playerJobs));
		}
		// Runs after every branch, clearing the pressed button's flag.
		button.field_146124_l = false;
	}
}
