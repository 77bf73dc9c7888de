// Stand-in for Minecraft 1.12.2's net.minecraft.server.MinecraftServer: worlds by dimension, players, commands, a main-thread task queue and the output line hook.
package net.minecraft.server;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import net.minecraft.command.ICommandManager;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.ServerCommandManager;
import net.minecraft.init.Bootstrap;
import net.minecraft.server.management.PlayerList;
import net.minecraft.util.IThreadListener;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

public class MinecraftServer implements ICommandSender, IThreadListener
{
	/** Every line the game prints (chat, sounds, drops, TNT, containers) goes here; the host replaces it. */
	public static volatile Consumer<String> OUT = System.out::println;

	/** worlds: dimensions 0, -1 and 1. */
	public final WorldServer[] field_71305_c;
	private final PlayerList playerList;
	private final ServerCommandManager commandManager;
	private final Queue<ListenableFutureTask<Object>> futureTaskQueue = new ConcurrentLinkedQueue<ListenableFutureTask<Object>>();
	private final Thread serverThread;

	/** Registers the vanilla game objects and makes the worlds of dimensions 0, -1 and 1; the calling thread is the main thread. */
	public MinecraftServer()
	{
		Bootstrap.func_151354_b();
		this.serverThread = Thread.currentThread();
		this.field_71305_c = new WorldServer[] {new WorldServer(this, 0), new WorldServer(this, -1), new WorldServer(this, 1)};
		this.playerList = new PlayerList(this);
		this.commandManager = new ServerCommandManager(this);
	}

	/** getWorld: the world of that dimension (-1 the nether, 1 the end, others the overworld). */
	public WorldServer func_71218_a(int dimension)
	{
		return dimension == -1 ? field_71305_c[1] : dimension == 1 ? field_71305_c[2] : field_71305_c[0];
	}

	/** getPlayerList */
	public PlayerList func_184103_al()
	{
		return playerList;
	}

	/** getOnlinePlayerNames */
	public String[] func_71213_z()
	{
		return playerList.func_72369_d();
	}

	/** getCommandManager: its executeCommand runs "/name args" as a sender. */
	public ICommandManager func_71187_D()
	{
		return commandManager;
	}

	/** addScheduledTask: queued for the main thread (runScheduledTasks). */
	@Override
	public ListenableFuture<Object> func_152344_a(Runnable task)
	{
		// Always queued; vanilla runs a main-thread call at once and returns its finished future.
		ListenableFutureTask<Object> future = ListenableFutureTask.create(Executors.callable(task));
		futureTaskQueue.add(future);
		return future;
	}

	@Override
	public boolean func_152345_ab()
	{
		return Thread.currentThread() == serverThread;
	}

	/** Runs the queued tasks (the host calls this on its thread); a failing task prints an error line. */
	public void runScheduledTasks()
	{
		ListenableFutureTask<Object> task;
		while ((task = futureTaskQueue.poll()) != null)
		{
			task.run();
			try
			{
				task.get();
			}
			catch (Exception e)
			{
				OUT.accept("[ERROR] Error executing task: " + e.getCause());
			}
		}
	}

	@Override
	public String func_70005_c_()
	{
		return "Server";
	}

	@Override
	public void func_145747_a(ITextComponent component)
	{
		OUT.accept("[Server] " + TextFormatting.func_110646_a(component.func_150260_c()));
	}

	@Override
	public World func_130014_f_()
	{
		return func_71218_a(0);
	}

	@Override
	public MinecraftServer func_184102_h()
	{
		return this;
	}
}
