package com.ixdefen.jobs.proxy;

import com.ixdefen.jobs.IxdeFenServerJobsMain;
import com.ixdefen.jobs.References;
import com.ixdefen.jobs.network.MessageGuiRequest;
import com.ixdefen.jobs.network.MessageJobsGui;
import com.ixdefen.jobs.network.MessagePoliceReport;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Work shared by both sides. The client-only calls do nothing here; ClientProxy overrides them.
 */
public class CommonProxy
{
	public void preInit(FMLPreInitializationEvent event)
	{
	}

	public void init(FMLInitializationEvent event)
	{
	}

	/**
	 * Both sides must register the same messages with the same discriminators, in the same order,
	 * or the two ends read each other's packets as the wrong message.
	 */
	public void registerNetworkPackets()
	{
		// The channel name is the mod id. Forge limits channel names to 20 characters.
		SimpleNetworkWrapper net = NetworkRegistry.INSTANCE.newSimpleChannel(References.MODID);

		// Client to server: the jobs screen request and the police report.
		net.registerMessage(MessageGuiRequest.PacketGuiRequest.class, MessageGuiRequest.class, 0, Side.SERVER);
		// Discriminators must be unique within the channel. A new message takes the next free
		// number, 3.
		net.registerMessage(MessagePoliceReport.PacketReport.class, MessagePoliceReport.class, 1, Side.SERVER);
		// Server to client: the employment data that opens the jobs screen.
		net.registerMessage(MessageJobsGui.PacketJobsGui.class, MessageJobsGui.class, 2, Side.CLIENT);

		// NET stays null until this runs, so nothing can be sent earlier.
		IxdeFenServerJobsMain.NET = net;
	}

	public void registerItemRenderer(Item item, int meta, String id)
	{
	}

	/**
	 * No client thread exists on a dedicated server, so the task is dropped.
	 */
	public void addScheduledTaskClient(Runnable task)
	{
	}

	public void openJobsGui(String response)
	{
	}

	public void openPoliceReportGUI()
	{
	}
}
