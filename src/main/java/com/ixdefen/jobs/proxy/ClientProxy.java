package com.ixdefen.jobs.proxy;

import com.ixdefen.jobs.References;
import com.ixdefen.jobs.guis.PoliceReportGUI;
import com.ixdefen.jobs.guis.job.JobsGUI;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraftforge.client.model.ModelLoader;

/**
 * Client side: item models, the client thread and the mod's screens.
 */
public class ClientProxy extends CommonProxy
{
	/**
	 * The model is looked up as "jobs:<id>" in the inventory variant, so id must match a model file
	 * name.
	 */
	@Override
	public void registerItemRenderer(Item item, int meta, String id)
	{
		// The mod id prefix is added here, so id must be given without a namespace.
		ModelLoader.setCustomModelResourceLocation(item, meta, new ModelResourceLocation(References.MODID + ":" + id, "inventory"));
	}

	/**
	 * Network handlers run on the netty thread; screens may only be opened from Minecraft's own
	 * thread, so the task is queued there.
	 */
	@Override
	public void addScheduledTaskClient(Runnable task)
	{
		Minecraft.func_71410_x().func_152344_a(task);
	}

	@Override
	public void openJobsGui(String response)
	{
		// Opening a screen must run on the client thread; callers go through
		// addScheduledTaskClient.
		Minecraft.func_71410_x().func_147108_a(new JobsGUI(response));
	}

	@Override
	public void openPoliceReportGUI()
	{
		Minecraft.func_71410_x().func_147108_a(new PoliceReportGUI());
	}
}
