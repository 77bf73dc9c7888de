/*
 * Job detail screen for jobs run by tasks: besides Join and Quit it has Request Task and Complete
 * Task buttons, and each one sends a "/job" chat command with this job's id and then closes. Init
 * parses the employment string into the salary and current task for this id. It then disables the
 * buttons that don't apply: Join when employed, and Request, Complete and Quit when not. Drawing
 * shows the title, task and salary from those fields each frame. The X button returns to JobsGUI
 * with the same employment string.
 */
package com.ixdefen.jobs.guis.job;

import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

//This GUI is a job the player can ask for tasks that they complete and get money for it.
public class TaskDrivenJobsGUI extends GuiScreen {
	
	private String playerEmploymentInfo;
	private String jobCurrentTask;
	/**
	 * Shown as "???" until init finds this job in the employment string.
	 */
	private String salary = "???";
	
	private final String jobTitle;
	private final String jobID;
	
	/**
	 * playerEmploymentInfo is the employment string in the form id%salary%task joined by ";"; it
	 * must not be null.
	 */
	public TaskDrivenJobsGUI(String playerEmploymentInfo, String jobTitle, String id) {
		this.playerEmploymentInfo = playerEmploymentInfo;
		this.jobTitle = jobTitle;
		this.jobID = id;
	}
	
	private final int WIDTH = 256;
	private final int HEIGHT = 150;
	
	
	private GuiButton joinJob;
	private GuiButton quitButton;
	private GuiButton backButton;
	
	private GuiButton requestbutton;
	private GuiButton turninbutton;
	
	@Override
	public void func_73866_w_() {
	 int relX = (this.field_146294_l - WIDTH) / 2;
	 int relY = (this.field_146295_m - HEIGHT) / 2;
	 
	 this.backButton =  this.func_189646_b(new GuiButton(0, relX+250, relY-30, 15, 20, "X"));
	 this.joinJob =  this.func_189646_b(new GuiButton(1, relX+50, relY+150, 50, 20, "Join Job"));
	 this.quitButton =  this.func_189646_b(new GuiButton(2, relX+150, relY+150, 50, 20, "Quit Job"));
	 
	 // Ids 3 and 4 get their own branches in the click handler.
	 this.requestbutton =  this.func_189646_b(new GuiButton(3, relX+30, relY+60, 100, 20, "Request Task"));
	 this.turninbutton =  this.func_189646_b(new GuiButton(4, relX+140, relY+60, 100, 20, "Complete Task"));
	 
     System.out.println("Player employment info: " + this.playerEmploymentInfo);
     
	 // Employed when an entry starts with this id.
	 if ((";" + playerEmploymentInfo).contains(";" + jobID + "%")) {
	     		//here's where we get the salary needed
	     		String[] splitter = playerEmploymentInfo.split(";");
	     		// Example: "lumberjack%40%Chop logs;farmer%30%Harvest wheat" with id "farmer"
	     		// passes the ";farmer%" check, and this loop sets salary "30" and task "Harvest
	     		// wheat". A matching entry needs at least three %-separated fields, and with
	     		// duplicate ids the last one wins.
	     		for(String job : splitter) {
	     			String[] details = job.split("%");
	     			if (details[0].equals(jobID)) {
	     				salary = details[1];
	     				jobCurrentTask = details[2];
	     			}
	     		}
	     		joinJob.field_146124_l = false;
	    } else {
	    	// Placeholder task; the salary keeps "???".
	    	jobCurrentTask = "You are not employed in this job to get this info.";
	    	// Task and quit actions need employment, so all three are disabled.
	    	turninbutton.field_146124_l = false;
	    	requestbutton.field_146124_l = false;
	    	quitButton.field_146124_l = false;
	    }
	}
	
	 public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        this.func_146276_q_();
        
        int relX = (this.field_146294_l - WIDTH) / 2;
   	 	int relY = (this.field_146295_m - HEIGHT) / 2;
   	 	
   	 	this.func_73731_b(this.field_146289_q, jobTitle, relX + 80, relY - 30, Integer.parseInt("d98200",16));
    	this.func_73731_b(this.field_146289_q, "Job Task:", relX-20, relY+15,  Integer.parseInt("ff7700",16));
    	this.func_73731_b(this.field_146289_q, jobCurrentTask, relX , relY + 40, Integer.parseInt("ffffff",16));
   	 	
    	this.func_73731_b(this.field_146289_q, "Salary: ", relX-20, relY+100,  Integer.parseInt("00a830",16));
    	this.func_73731_b(this.field_146289_q, "$"+ salary + " MineCash Per IRL Week For Completing Tasks", relX+20, relY + 100, Integer.parseInt("ffffff",16));
    	 
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }
	 
	 /**
	     * Fired when a control is clicked. This is the equivalent of 
	     * ActionPerformed(ActionEvent e).
	     */
	    protected void func_146284_a(GuiButton button) throws IOException
	    {
	    	// Join needs the button enabled; the other ids are not checked for that here.
	    	if (button.field_146127_k == 1 && button.field_146124_l == true)
	        {

	        	this.field_146297_k.field_71439_g.func_71165_d("/job join "+jobID);
	        	this.field_146297_k.func_147108_a(null);
	        	
	        	
	        }
	    	else if (button.field_146127_k == 2)
	        {
	    		this.field_146297_k.field_71439_g.func_71165_d("/job quit "+jobID);
	    		this.field_146297_k.func_147108_a(null);
	        }
	    	else if (button.field_146127_k == 3) {
	    		this.field_146297_k.field_71439_g.func_71165_d("/job request "+jobID);
	    		this.field_146297_k.func_147108_a(null);
	    	}
	    	else if (button.field_146127_k == 4) {
	    		// Logs the command to standard output before sending it.
	    		System.out.println("sending command: /job complete "+jobID);
	    		this.field_146297_k.field_71439_g.func_71165_d("/job complete "+jobID);
	    		this.field_146297_k.func_147108_a(null);
	    	}
	    	else {
	    		// Only id 0, the X button, falls through to here.
	    		this.field_146297_k.func_147108_a(new JobsGUI(playerEmploymentInfo));
	    	}
	    	// Runs after every branch, disabling whichever button was clicked.
	    	button.field_146124_l = false;
	    }

}
