// Stand-in for Minecraft 1.12.2's net.minecraft.client.Minecraft: the one client, its player, open screen, font, textures and scheduled tasks.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutionException;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.util.IThreadListener;

public class Minecraft implements IThreadListener
{
	private static final Minecraft INSTANCE = new Minecraft();

	/** player: the client's player, null until a player plays the client. */
	public EntityPlayerSP field_71439_g;
	/** currentScreen: the open screen, null in game. */
	public GuiScreen field_71462_r;
	/** fontRenderer */
	public FontRenderer field_71466_p = new FontRenderer();
	/** displayWidth, displayHeight: the window in real pixels (the default 854x480). */
	public int field_71443_c = 854;
	public int field_71440_d = 480;

	private final TextureManager textureManager = new TextureManager();
	private final Queue<ListenableFutureTask<Object>> scheduledTasks = new ConcurrentLinkedQueue<ListenableFutureTask<Object>>();
	private volatile Thread clientThread;

	/** getMinecraft */
	public static Minecraft func_71410_x()
	{
		return INSTANCE;
	}

	/** getTextureManager */
	public TextureManager func_110434_K()
	{
		return textureManager;
	}

	/** displayGuiScreen: the old screen closes; the new one gets the scaled size (427x240) and lays itself out. Null closes. */
	public void func_147108_a(GuiScreen guiScreenIn)
	{
		if (this.field_71462_r != null)
		{
			this.field_71462_r.func_146281_b();
		}
		this.field_71462_r = guiScreenIn;
		if (guiScreenIn != null)
		{
			int scale = guiScale();
			guiScreenIn.func_146280_a(this, (int) Math.ceil(this.field_71443_c / (double) scale), (int) Math.ceil(this.field_71440_d / (double) scale));
		}
	}

	/** addScheduledTask: runs the task on the client thread later (see runScheduledTasks). */
	@Override
	public ListenableFuture<Object> func_152344_a(Runnable runnableToSchedule)
	{
		// Always queued, even on the client thread, where Minecraft runs the task at once.
		ListenableFutureTask<Object> task = ListenableFutureTask.create(runnableToSchedule, null);
		this.scheduledTasks.add(task);
		return task;
	}

	/** Stand-in only: runs the scheduled tasks; a failing task is skipped and returned. */
	public List<Throwable> runScheduledTasks()
	{
		this.clientThread = Thread.currentThread();
		List<Throwable> failures = new ArrayList<Throwable>();
		ListenableFutureTask<Object> task;
		while ((task = this.scheduledTasks.poll()) != null)
		{
			task.run();
			try
			{
				task.get();
			}
			catch (ExecutionException e)
			{
				failures.add(e.getCause());
			}
			catch (InterruptedException e)
			{
				Thread.currentThread().interrupt();
				break;
			}
		}
		return failures;
	}

	/** isCallingFromMinecraftThread: the client thread is the one that runs the scheduled tasks. */
	@Override
	public boolean func_152345_ab()
	{
		// False on every thread until runScheduledTasks has run once; Minecraft compares with its
		// main thread.
		return Thread.currentThread() == this.clientThread;
	}

	/** The automatic GUI scale: the largest that keeps the scaled window at least 320x240. */
	private int guiScale()
	{
		int scale = 1;
		while (this.field_71443_c / (scale + 1) >= 320 && this.field_71440_d / (scale + 1) >= 240)
		{
			scale++;
		}
		return scale;
	}
}
