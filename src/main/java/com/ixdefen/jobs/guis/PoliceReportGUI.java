/*
 * Lets the player type a free-text report and send it to the server over the mod's network
 * channel, optionally flagged as anonymous. Init centres three buttons and a focused text field on
 * a 256x150 panel. Drawing repaints the labels and the field each frame, every key goes to the
 * field, and the click handler sends, toggles or closes. The remainAnon flag is shared by the
 * toggle label and the sent payload, where it becomes a "true " or "false " prefix.
 */
package com.ixdefen.jobs.guis;

import com.ixdefen.jobs.IxdeFenServerJobsMain;
import com.ixdefen.jobs.network.MessagePoliceReport;

import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;

public class PoliceReportGUI extends GuiScreen {
	
	private final int WIDTH = 256;
	private final int HEIGHT = 150;
	
	private GuiButton submit;
	private GuiButton keepanon;
	private GuiButton backButton;
	private boolean remainAnon = false;
	
	private GuiTextField reportText;
	
	@Override
	public void func_73866_w_() {

    	 
    	 // Centres the panel, e.g. a 480-wide screen gives (480 - 256) / 2 = 112.
    	 int relX = (this.field_146294_l - WIDTH) / 2;
    	 int relY = (this.field_146295_m - HEIGHT) / 2;
    	 
         this.submit =  this.func_189646_b(new GuiButton(1, relX+150, relY+160, 80, 20, "Submit Report"));
         // The label is built from the current flag so it stays correct if the buttons are
         // rebuilt.
         this.keepanon =  this.func_189646_b(new GuiButton(2, relX+10, relY+160, 100, 20, "Anonymous: " + (remainAnon ? "Yes" : "No")));
         // Id 0 has no branch of its own; the click handler's else closes the screen for it.
         this.backButton =  this.func_189646_b(new GuiButton(0, relX+250, relY-30, 15, 20, "X"));
         
         // Centred on the screen rather than on relX: on a 480-wide screen x = 240 - 150 = 90.
         reportText = new GuiTextField(3, field_146289_q, (this.field_146294_l / 2)-150, relY + 80, 300, 20);
         
         reportText.func_146203_f(32500);
         // Focused from the start so typing lands in the field without a click.
         reportText.func_146195_b(true);
    }
	
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        this.func_146276_q_();
        
        int relX = (this.field_146294_l - WIDTH) / 2;
   	 	int relY = (this.field_146295_m - HEIGHT) / 2;
   	 	
   	 	this.func_73731_b(this.field_146289_q, "Police Report", relX + 80, relY - 30, Integer.parseInt("4287f5",16));
    	this.func_73731_b(this.field_146289_q, "Info:", relX-20, relY+15,  Integer.parseInt("ff7700",16));
    	this.func_73731_b(this.field_146289_q, "See anything illegal? Fill out this report to alert the cops.", relX , relY + 40, Integer.parseInt("ffffff",16));
    	this.func_73731_b(this.field_146289_q, "Leave location information, property id, etc.", relX , relY + 55, Integer.parseInt("ffffff",16));
    	 
        
    
    	// Re-enabled every frame, so the disable after a toggle only blocks until the next draw.
    	this.keepanon.field_146124_l = true;
    	
    	reportText.func_146194_f();
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }
	
	protected void func_73869_a(char typedChar, int keyCode) throws IOException
    {
        this.reportText.func_146201_a(typedChar, keyCode);
    }
    
    
    
    /**
     * Fired when a control is clicked. This is the equivalent of 
     * ActionPerformed(ActionEvent e).
     */
    protected void func_146284_a(GuiButton button) throws IOException
    {
    	if (button.field_146127_k == 1 && button.field_146124_l == true)
        {

        	// The payload is the flag, a space, then the text, e.g. "false theft near plot 12".
        	IxdeFenServerJobsMain.NET.sendToServer(new MessagePoliceReport(remainAnon + " "+this.reportText.func_146179_b()));
        	this.field_146297_k.func_147108_a(null);
        	
        	button.field_146124_l = false;
        }
    	else if (button.field_146127_k == 2 && button.field_146124_l == true)
        {
    		this.remainAnon = !this.remainAnon; //flips variable
    		System.out.println(remainAnon);
    		this.keepanon.field_146126_j = "Anonymous: " + (remainAnon ? "Yes" : "No");
    		// Disabled until the next frame's draw re-enables it.
    		this.keepanon.field_146124_l = false;
        }
    	else {
    		 this.field_146297_k.func_147108_a(null);
    	}
    }

}
