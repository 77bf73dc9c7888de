// Stand-in for the person at the one client's keyboard and screen: the console host's `client ...` and `gui ...` lines, and the client's task queue.
package console;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScreenDriver;
import net.minecraft.client.gui.inventory.GuiInventory;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.common.MinecraftForge;

/** A change of the open screen prints `[gui] opened NAME` or `[gui] closed NAME`. */
public final class ClientSide
{
	private static int mouseX;
	private static int mouseY;
	private static GuiScreen shownScreen;

	private ClientSide()
	{
	}

	/** Handles a `client` or `gui` line; false for any other. What the screen's code throws comes out of here. */
	public static boolean handle(Host host, String line)
	{
		String trimmed = line.trim();
		String[] words = trimmed.split("\\s+");
		if (words[0].equals("client"))
		{
			client(host, words);
			noteScreen(host);
			return true;
		}
		if (!words[0].equals("gui"))
		{
			return false;
		}
		try
		{
			gui(host, trimmed, words);
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
		finally
		{
			noteScreen(host);
		}
		return true;
	}

	/** Runs the tasks scheduled on the client (Minecraft's addScheduledTask), including those they schedule. */
	public static void runTasks()
	{
		List<Throwable> failures = Minecraft.func_71410_x().runScheduledTasks();
		Host host = Host.get();
		for (Throwable t : failures)
		{
			if (host != null)
			{
				host.print("[error] client task: " + Host.describe(t));
			}
			else
			{
				t.printStackTrace();
			}
		}
		if (host != null)
		{
			noteScreen(host);
		}
	}

	private static void client(Host host, String[] words)
	{
		Minecraft mc = Minecraft.func_71410_x();
		if (words.length < 2)
		{
			throw new IllegalArgumentException("missing arguments");
		}
		if (mc.field_71462_r != null)
		{
			mc.func_147108_a(null);
		}
		EntityPlayerMP online = host.player(words[1]);
		// A name that is not online gets a profile with a null id, while a real client player's
		// profile always carries a UUID.
		GameProfile profile = online != null ? online.func_146103_bH() : new GameProfile(null, words[1]);
		World world = online != null ? online.field_70170_p : host.server().func_71218_a(0);
		mc.field_71439_g = new EntityPlayerSP(mc, world, profile);
		host.print("[client] played by " + profile.getName());
	}

	private static void gui(Host host, String trimmed, String[] words) throws IOException
	{
		Minecraft mc = Minecraft.func_71410_x();
		String sub = words.length > 1 ? words[1] : "";
		if (sub.isEmpty())
		{
			printScreen(host);
		}
		else if (sub.equals("inventory"))
		{
			if (mc.field_71439_g == null)
			{
				host.print("[gui] nobody plays the client (client NAME first)");
				return;
			}
			mc.func_147108_a(new GuiInventory(mc.field_71439_g));
		}
		else if (sub.equals("close"))
		{
			mc.func_147108_a(null);
		}
		else if (sub.equals("hover") && words.length == 4)
		{
			mouseX = Integer.parseInt(words[2]);
			mouseY = Integer.parseInt(words[3]);
			printScreen(host);
		}
		else if (sub.equals("click") && words.length == 3)
		{
			click(host, Integer.parseInt(words[2]));
		}
		else if (sub.equals("type") && words.length >= 3)
		{
			String text = trimmed.substring(trimmed.indexOf("type") + 4).replaceFirst("^\\s", "");
			for (char c : text.toCharArray())
			{
				if (!key(host, c, keyCode(c)))
				{
					break;
				}
			}
		}
		else
		{
			host.print("[gui] unknown: " + trimmed);
		}
	}

	/** Draws the open screen as a frame would (drawScreen, then DrawScreenEvent.Post) and prints what was drawn. */
	private static void printScreen(Host host)
	{
		GuiScreen screen = Minecraft.func_71410_x().field_71462_r;
		if (screen == null)
		{
			host.print("[gui] no screen");
			return;
		}
		ScreenDriver.clearFrame();
		screen.func_73863_a(mouseX, mouseY, 0.0F);
		// No DrawScreenEvent.Pre comes before the draw, so a listener cannot cancel it as it can
		// in a Forge frame.
		MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.DrawScreenEvent.Post(screen, mouseX, mouseY, 0.0F));
		host.print("[gui] screen " + screen.getClass().getSimpleName() + " " + screen.field_146294_l + "x" + screen.field_146295_m + " mouse " + mouseX + "," + mouseY);
		for (String s : ScreenDriver.strings())
		{
			host.print("[gui] text \"" + strip(s) + "\"");
		}
		// A button drawn twice (listed twice in the screen) prints once.
		Map<GuiButton, Integer> times = new LinkedHashMap<GuiButton, Integer>();
		for (GuiButton b : ScreenDriver.buttons())
		{
			times.merge(b, 1, Integer::sum);
		}
		for (GuiButton b : times.keySet())
		{
			int n = times.get(b);
			host.print("[gui] button " + b.field_146127_k + " \"" + strip(b.field_146126_j) + "\" " + (b.field_146124_l ? "enabled" : "disabled")
				+ " at " + b.field_146128_h + "," + b.field_146129_i + " " + b.field_146120_f + "x" + b.field_146121_g + (n > 1 ? " (listed " + n + " times)" : ""));
		}
		for (String s : ScreenDriver.textFields())
		{
			host.print("[gui] field \"" + strip(s) + "\"");
		}
		for (String s : ScreenDriver.tooltips())
		{
			host.print("[gui] tooltip \"" + strip(s) + "\"");
		}
	}

	/** Clicks the middle of the first button with this id, as the mouse would (buttons lying there get the click too). */
	private static void click(Host host, int id) throws IOException
	{
		GuiScreen screen = Minecraft.func_71410_x().field_71462_r;
		if (screen == null)
		{
			host.print("[gui] no screen");
			return;
		}
		GuiButton target = null;
		for (GuiButton b : ScreenDriver.buttonList(screen))
		{
			if (b.field_146127_k == id)
			{
				target = b;
				break;
			}
		}
		if (target == null)
		{
			host.print("[gui] no button " + id);
		}
		else if (!target.field_146125_m)
		{
			host.print("[gui] button " + id + " is hidden");
		}
		else if (!target.field_146124_l)
		{
			host.print("[gui] button " + id + " is disabled");
		}
		else
		{
			ScreenDriver.click(screen, target.field_146128_h + target.field_146120_f / 2, target.field_146129_i + target.field_146121_g / 2);
		}
	}

	/** One key to the open screen; false when no screen is open any more. */
	private static boolean key(Host host, char c, int code) throws IOException
	{
		GuiScreen screen = Minecraft.func_71410_x().field_71462_r;
		if (screen == null)
		{
			host.print("[gui] no screen");
			return false;
		}
		ScreenDriver.key(screen, c, code);
		return true;
	}

	/** The LWJGL key code of the key that types c on a US keyboard (0 when there is none). */
	private static int keyCode(char c)
	{
		String[] rows = {"1234567890-=", "!@#$%^&*()_+", "qwertyuiop[]", "QWERTYUIOP{}", "asdfghjkl;'`", "ASDFGHJKL:\"~", "zxcvbnm,./", "ZXCVBNM<>?"};
		int[] firstCode = {2, 2, 16, 16, 30, 30, 44, 44};
		for (int r = 0; r < rows.length; r++)
		{
			if (rows[r].indexOf(c) >= 0)
			{
				return firstCode[r] + rows[r].indexOf(c);
			}
		}
		return c == '\\' || c == '|' ? 43 : c == ' ' ? 57 : 0;
	}

	/** Prints a change of the open screen since the last look. */
	private static synchronized void noteScreen(Host host)
	{
		GuiScreen now = Minecraft.func_71410_x().field_71462_r;
		if (now == shownScreen)
		{
			return;
		}
		if (now == null)
		{
			host.print("[gui] closed " + shownScreen.getClass().getSimpleName());
		}
		else
		{
			host.print("[gui] opened " + now.getClass().getSimpleName());
		}
		shownScreen = now;
	}

	/** Removes § formatting codes. */
	private static String strip(String s)
	{
		return s == null ? "null" : s.replaceAll("\u00a7.", "");
	}
}
