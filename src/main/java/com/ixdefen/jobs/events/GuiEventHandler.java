/*
 * Adds a jobs button and a police report button just above the player's inventory screen on the
 * client, draws hover tooltips for them, and handles their clicks. The init handler builds both
 * buttons and stores them in static fields that the draw and click handlers read, so those
 * handlers depend on an inventory init having run first. A jobs click sends the server a GUI
 * request with value 0, and a police report click opens its screen through the proxy. When
 * inventory button 10 shifts the screen, both buttons are moved to the new left edge.
 */
package com.ixdefen.jobs.events;

import com.ixdefen.jobs.IxdeFenServerJobsMain;
import com.ixdefen.jobs.network.MessageGuiRequest;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiButtonImage;
import net.minecraft.client.gui.inventory.GuiInventory;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.Style;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;

@Mod.EventBusSubscriber(Side.CLIENT)
public class GuiEventHandler {
	
	/**
	 * Replaced with new instances each time an inventory screen initialises, so the other handlers
	 * always test the latest pair.
	 */
	static GuiButtonImage jobsButton;
	static GuiButtonImage policeReportButton;
	public static final ResourceLocation INVENTORY_ADDITIONS =  
	          new ResourceLocation("jobs:guis/inventoryadditions.png");   
	
	/**
	 * Distance from the inventory's left edge to the button strip. The jobs button sits 3 px past
	 * it and the police button 23 px past it, so with 19 px widths there is a 1 px gap (3 + 19 =
	 * 22).
	 */
	static int xOffset = 80;
	
	@SubscribeEvent
	public static void onInventoryLoad(GuiScreenEvent.InitGuiEvent event) {    
		if (event.getGui() instanceof GuiInventory) {
			GuiInventory gui = (GuiInventory) event.getGui();   
			int guiX = gui.getGuiLeft();    
			int guiY = gui.getGuiTop(); 
			// Add the jobs and police report buttons above the inventory
			 jobsButton = new GuiButtonImage(11, guiX+xOffset+3, guiY-17, 19, 17, 0, 0, 19, INVENTORY_ADDITIONS);
			 // Both buttons are 19x17 and placed 17 px above the inventory top, so they rest on
			 // its edge; the police image starts at texture x 63.
			 policeReportButton = new GuiButtonImage(12, guiX+xOffset+23, guiY-17, 19, 17, 63, 0, 19, INVENTORY_ADDITIONS);
			 event.getButtonList().add(jobsButton);
			 event.getButtonList().add(policeReportButton);
		}
	}
	 
	@SubscribeEvent
	public static void onDrawScreen(GuiScreenEvent.DrawScreenEvent event) {
	    if(event.getGui() instanceof GuiInventory) {
	    	GuiInventory gui = (GuiInventory) event.getGui();
	    	// Binds the additions texture each frame before any tooltip is drawn.
	    	gui.field_146297_k.func_110434_K().func_110577_a(INVENTORY_ADDITIONS);   
	        int guiX = gui.getGuiLeft();    
	        int guiY = gui.getGuiTop();   
	        int mx = event.getMouseX();
	        int my  = event.getMouseY();
	        // mx/my and mouseX/mouseY receive the same values here.
	        drawTooltips(gui, mx, my, guiX, guiY, event.getMouseX(), event.getMouseY());	
	    }
	}
	 
	private static void drawTooltips(GuiInventory gui, int mx, int my, int guiX, int guiY, int mouseX, int mouseY) {
		// Show a tooltip while the mouse hovers over one of the buttons
		RenderHelper.func_74520_c();
		// The hit test uses strict bounds: with guiLeft 100 the jobs button starts at x 183, so
		// only mx from 184 to 201 counts.
		if(mx > jobsButton.field_146128_h && mx < jobsButton.field_146128_h + jobsButton.field_146120_f  && my > jobsButton.field_146129_i && my < jobsButton.field_146129_i + jobsButton.field_146121_g )
		{
			List<String> lines = new ArrayList<String>();
			
			lines.add(new TextComponentTranslation("gui.inventory.tooltip.title.job").func_150255_a(new Style().func_150227_a(true)).func_150254_d());
			lines.add(new TextComponentTranslation("gui.inventory.tooltip.job1").func_150254_d());
			lines.add(new TextComponentTranslation("gui.inventory.tooltip.job2").func_150254_d());
			lines.add(new TextComponentTranslation("gui.inventory.tooltip.job3").func_150254_d());
			
			gui.func_146283_a(lines, mouseX, mouseY);
		}
		if(mx > policeReportButton.field_146128_h && mx < policeReportButton.field_146128_h + policeReportButton.field_146120_f  && my > policeReportButton.field_146129_i && my < policeReportButton.field_146129_i + policeReportButton.field_146121_g )
		{
			List<String> lines = new ArrayList<String>();
			
			lines.add(new TextComponentTranslation("gui.inventory.tooltip.title.police").func_150255_a(new Style().func_150227_a(true)).func_150254_d());
			lines.add(new TextComponentTranslation("gui.inventory.tooltip.police1").func_150254_d());
			lines.add(new TextComponentTranslation("gui.inventory.tooltip.police2").func_150254_d());
			lines.add(new TextComponentTranslation("gui.inventory.tooltip.police3").func_150254_d());
			
			gui.func_146283_a(lines, mouseX, mouseY);
		}
		RenderHelper.func_74518_a();
	}
	
	@SubscribeEvent
	public static void onGuiClick(GuiScreenEvent.ActionPerformedEvent.Post event)
	{
		if(event.getGui() instanceof GuiInventory)
		{
			GuiInventory gui = (GuiInventory) event.getGui();
			// Button 10 moves the inventory, so move the jobs and police report buttons with it
			if(event.getButton().field_146127_k == 10)
			{
				jobsButton.field_146128_h = gui.getGuiLeft() + xOffset + 3;
				policeReportButton.field_146128_h = gui.getGuiLeft() + xOffset + 23;
			}
			
			if(event.getButton().equals(jobsButton))
			{
				// Request value 0 is what the server receives for the jobs GUI.
				IxdeFenServerJobsMain.NET.sendToServer(new MessageGuiRequest(0));
			}
			
			if(event.getButton().equals(policeReportButton))
			{
				IxdeFenServerJobsMain.proxy.openPoliceReportGUI();
			}
		}
	}
}
