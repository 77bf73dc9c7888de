// Stand-in for Minecraft 1.12.2's net.minecraft.util.text.translation.I18n: the server's lang map (key=value lines).
package net.minecraft.util.text.translation;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.IllegalFormatException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class I18n
{
	private static final Map<String, String> MAP = new ConcurrentHashMap<String, String>();

	static
	{
		// The few vanilla lines the stand-in's own commands and inventories print.
		MAP.put("commands.generic.notFound", "Unknown command. Try /help for a list of commands");
		MAP.put("commands.generic.usage", "Usage: %s");
		MAP.put("commands.generic.permission", "You do not have permission to use this command");
		MAP.put("commands.generic.exception", "An unknown error occurred while attempting to perform this command");
		MAP.put("commands.generic.player.notFound", "Player '%s' cannot be found");
		MAP.put("commands.message.usage", "/tell <player> <private message ...>");
		MAP.put("commands.message.sameTarget", "You can't send a private message to yourself!");
		MAP.put("commands.message.display.incoming", "%s whispers to you: %s");
		MAP.put("commands.message.display.outgoing", "You whisper to %s: %s");
		MAP.put("container.inventory", "Inventory");
		MAP.put("container.chest", "Chest");
	}

	/** Adds the key=value lines of a lang file (blank lines and # comments skipped); the stream is closed. */
	public static void load(InputStream in) throws IOException
	{
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8)))
		{
			String line;
			while ((line = reader.readLine()) != null)
			{
				if (line.isEmpty() || line.charAt(0) == '#')
				{
					continue;
				}
				int eq = line.indexOf('=');
				if (eq > 0)
				{
					MAP.put(line.substring(0, eq), line.substring(eq + 1));
				}
			}
		}
	}

	/** translateToLocal: the text of the key, or the key itself when there is none. */
	public static String func_74838_a(String key)
	{
		String value = MAP.get(key);
		return value == null ? key : value;
	}

	/** translateToLocalFormatted */
	public static String func_74837_a(String key, Object... args)
	{
		String value = func_74838_a(key);
		// With no arguments the text returns unformatted, so "%%" stays doubled; Minecraft formats
		// it anyway.
		if (args == null || args.length == 0)
		{
			return value;
		}
		try
		{
			return String.format(value, args);
		}
		catch (IllegalFormatException e)
		{
			return "Format error: " + value;
		}
	}
}
