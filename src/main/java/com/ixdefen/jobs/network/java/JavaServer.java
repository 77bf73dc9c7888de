/*
 * Opens one ServerSocket on the given port and starts numThreads ThreadHandler threads that all
 * share it, each given its own index and the Minecraft server.
 */
package com.ixdefen.jobs.network.java;

import com.ixdefen.jobs.IxdeFenServerJobsMain;

import java.io.IOException;
import java.net.ServerSocket;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.common.FMLCommonHandler;

public class JavaServer {

	public static void startServer(int port, int numThreads, MinecraftServer mcServer) {
		ServerSocket servSock = null;
		try {
			servSock = new ServerSocket(port);
		} catch (IOException err) {
			IxdeFenServerJobsMain.logger.fatal("Unable to listen to " + port + " with " + numThreads + " threads!");
			err.printStackTrace();
			// A port that cannot be opened is fatal, and FML is asked to exit with status 1.
			FMLCommonHandler.instance().exitJava(1, true);
		}

		for (int i = 0; i < numThreads; i++) {
			new ThreadHandler(servSock, i, mcServer).start();
		}
	}
}
