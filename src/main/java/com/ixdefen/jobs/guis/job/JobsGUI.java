/*
 * Main job menu: a grid of job buttons plus an info link and a job-limit upgrade. Each job button
 * opens a detail screen, TaskDrivenJobsGUI for the lumberjack, forester, fisherman and farmer jobs
 * and DescriptionJobGUI for the others. It passes the job title, a lowercase id used in "/job"
 * commands, and the employment string this screen was built with. Those screens hand the same
 * string back when their X is clicked, so the menu never re-reads it. The info button opens a web
 * page through java.awt.Desktop found at runtime, and the upgrade button sends "/job upgrade".
 */
package com.ixdefen.jobs.guis.job;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

public class JobsGUI extends GuiScreen {
	
	/**
	 * Passed untouched to every job screen opened from here.
	 */
	private String playerEmploymentInfo;
	
	public JobsGUI(String playerEmploymentInfo) {
		this.playerEmploymentInfo = playerEmploymentInfo;
	}
	
	private final int WIDTH = 256;
	private final int HEIGHT = 150;
	
	
	private GuiButton jobInfoButton;
	private GuiButton lumberjack;
	private GuiButton foresterbutton;
	private GuiButton helperbutton;
	private GuiButton policebutton;
	private GuiButton fbibutton;
	private GuiButton hitmanButton;
	private GuiButton scammerButton;
	private GuiButton chemistButton;
	private GuiButton hunterButton;
	private GuiButton merchantButton;
	private GuiButton hackerButton;
	private GuiButton fisherman;
	
	private GuiButton expandJobsButton;
	
	private GuiButton farmer;
	
	@Override
	public void func_73866_w_() {
	 int relX = (this.field_146294_l - WIDTH) / 2;
	 int relY = (this.field_146295_m - HEIGHT) / 2;
	 
	 // Ids do not follow field order: 0 is the info link, 2 is the upgrade, and the jobs use 1 and
	 // 3 to 14.
	 this.jobInfoButton =  this.func_189646_b(new GuiButton(0, relX+38, relY-10, 160, 20, "Click for Job Mod Information"));
	 this.expandJobsButton = this.func_189646_b(new GuiButton(2, relX+38, relY+150, 150, 20, "Expand Job Limit"));
	 // Three columns at relX-20, relX+80 and relX+180, with rows every 25 pixels from relY+25.
	 this.lumberjack = this.func_189646_b(new GuiButton(1, relX-20, relY + 25, 80, 20, "Lumberjack"));
	 this.foresterbutton = this.func_189646_b(new GuiButton(3, relX-20, relY + 50, 80, 20, "Forester"));
	 this.helperbutton = this.func_189646_b(new GuiButton(4, relX-20, relY + 75, 80, 20, "Player Helper"));
	 this.policebutton = this.func_189646_b(new GuiButton(5, relX-20, relY + 100, 80, 20, "Police"));
	 this.fbibutton = this.func_189646_b(new GuiButton(6, relX-20, relY + 125, 80, 20, "FBI Agent"));
	 this.hitmanButton = this.func_189646_b(new GuiButton(7, relX+80, relY + 25, 80, 20, "Hitman"));
	 this.scammerButton = this.func_189646_b(new GuiButton(8, relX+80, relY + 50, 80, 20, "Scammer"));
	 this.chemistButton = this.func_189646_b(new GuiButton(9, relX+80, relY + 75, 80, 20, "Chemist"));
	 this.hunterButton = this.func_189646_b(new GuiButton(10, relX+80, relY + 100, 80, 20, "Hunter"));
	 this.merchantButton = this.func_189646_b(new GuiButton(11, relX+80, relY + 125, 80, 20, "Merchant"));
	 this.hackerButton = this.func_189646_b(new GuiButton(12, relX+180, relY + 25, 80, 20, "Hacker"));
	 this.fisherman = this.func_189646_b(new GuiButton(13, relX+180, relY + 50, 80, 20, "Fisherman"));
	 this.farmer = this.func_189646_b(new GuiButton(14, relX+180, relY + 75, 80, 20, "Farmer"));
	 
	 // These three jobs are disabled, so they show but do not react.
	 this.hunterButton.field_146124_l = false;
	 this.merchantButton.field_146124_l = false;
	 this.hackerButton.field_146124_l = false;
	}
	
	 public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        this.func_146276_q_();
        
        int relX = (this.field_146294_l - WIDTH) / 2;
   	 	int relY = (this.field_146295_m - HEIGHT) / 2;
   	 	
   	 	this.func_73731_b(this.field_146289_q, "Northwind Server Jobs", relX + 60, relY - 30, Integer.parseInt("d9b500",16));
    	
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }
	 
	 /**
	     * Fired when a control is clicked. This is the equivalent of 
	     * ActionPerformed(ActionEvent e).
	     */
	    protected void func_146284_a(GuiButton button) throws IOException
	    {
	    	// Ids 10 to 12 have no case and would reach default, but init disables their buttons.
	    	switch (button.field_146127_k) {
	        case 0: //website
	        	// Disabled so the link can't be clicked again until the buttons are rebuilt.
	        	jobInfoButton.field_146124_l = false;
	        	try {
					// Only the URI constructor can throw URISyntaxException; openWebLink catches
					// everything else itself.
					openWebLink(new URI("http://northwind.example/ServerJobs"));
				} catch (URISyntaxException e) {
					e.printStackTrace();
				}
	        	break;
	        case 1: //lumberjack
	        	// The task-driven screen adds Request Task and Complete Task buttons.
	        	this.field_146297_k.func_147108_a(new TaskDrivenJobsGUI(this.playerEmploymentInfo, "Lumberjack Job", "lumberjack"));
	            break;
	        case 2: //upgrade job limit
	        	this.field_146297_k.field_71439_g.func_71165_d("/job upgrade");
	        	// Closes the menu right after the command is sent.
	        	this.field_146297_k.func_147108_a(null);
	        	button.field_146124_l = false;
	        	break;
	        case 3: //forester
	        	this.field_146297_k.func_147108_a(new TaskDrivenJobsGUI(this.playerEmploymentInfo, "Forester Job", "forester"));
	        	break;
	        case 4: //helper
	        	this.field_146297_k.func_147108_a(new DescriptionJobGUI(this.playerEmploymentInfo, "Player Helper Job", "helper"));
	        	break;
	        case 5: //police
	        	this.field_146297_k.func_147108_a(new DescriptionJobGUI(playerEmploymentInfo, "Player Police Job", "police"));
	        	break;
	        case 6: //fbi
	        	this.field_146297_k.func_147108_a(new DescriptionJobGUI(playerEmploymentInfo, "FBI Job", "fbi"));
	        	 break;
	        case 7: //hitman
	        	this.field_146297_k.func_147108_a(new DescriptionJobGUI(playerEmploymentInfo, "Hitman Job", "hitman"));
	        	break;
		    case 8: //scammer
		    	this.field_146297_k.func_147108_a(new DescriptionJobGUI(playerEmploymentInfo, "Scammer Job", "scammer"));
		    	break;
		    case 9: //chemist
		    	this.field_146297_k.func_147108_a(new DescriptionJobGUI(playerEmploymentInfo, "Corrupted Chemist Job", "chemist"));
		    	break;
		    case 13: //fisherman
		    	this.field_146297_k.func_147108_a(new TaskDrivenJobsGUI(playerEmploymentInfo, "Fisherman Job", "fisherman"));
			    break;
		    case 14: //farmer
		    	this.field_146297_k.func_147108_a(new TaskDrivenJobsGUI(playerEmploymentInfo, "Farmer Job", "farmer"));
			    break;
	            // Only reached by ids with no case above.
	            default:
	                System.out.println("Unknown button pressed!");
	                break;
	        }
	    }
	    
	    /**
	     * Looks up java.awt.Desktop by name, calls its static getDesktop with a null receiver,
	     * then calls browse on that instance. Any Throwable from loading, lookup or either call is
	     * caught here.
	     */
	    private void openWebLink(URI url) {
	        try {
	            Class<?> desktopClass = Class.forName("java.awt.Desktop");
	            Object desktop = desktopClass.getMethod("getDesktop").invoke(null);
	            desktopClass.getMethod("browse", URI.class).invoke(desktop, url);
	        }
	        catch (Throwable err) {
	            // The result is discarded, so a failure shows nothing to the player.
	            err.getCause();
	        }
	    }

}
