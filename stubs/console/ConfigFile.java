// Stand-in for Forge 14.23's config loading (ConfigManager): fills @Config classes from config/<name>.cfg in Forge's file format.
package console;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.minecraftforge.common.config.Config;

/**
 * Reads categories `name { ... }` with entries `T:KEY=value` and # comments. The mod's settings are strings,
 * booleans and integers; a field keeps its default when its key is missing or its value does not parse.
 */
class ConfigFile
{
	/** category path (lower case, nested ones joined by '.') -> key -> value */
	private final Map<String, Map<String, String>> values = new HashMap<String, Map<String, String>>();

	static ConfigFile read(File file) throws IOException
	{
		ConfigFile cfg = new ConfigFile();
		// A missing file leaves every default in place. Unlike Forge, this never creates the file
		// or writes defaults back.
		if (!file.isFile())
		{
			return cfg;
		}
		List<String> path = new ArrayList<String>();
		for (String raw : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8))
		{
			String line = raw.trim();
			int eq = line.indexOf('=');
			if (line.startsWith("#"))
			{
				continue;
			}
			if (line.equals("}") && !path.isEmpty())
			{
				path.remove(path.size() - 1);
			}
			else if (line.endsWith("{"))
			{
				path.add(line.substring(0, line.length() - 1).trim().toLowerCase(Locale.ROOT));
			}
			else if (line.indexOf(':') == 1 && eq > 0)
			{
				Map<String, String> category = cfg.values.computeIfAbsent(String.join(".", path), c -> new HashMap<String, String>());
				category.put(line.substring(2, eq).trim(), line.substring(eq + 1));
			}
		}
		return cfg;
	}

	/** Fills the public static fields of a @Config class from its category. */
	void fill(Class<?> cls, String category, Host host)
	{
		Map<String, String> cat = values.get(category.toLowerCase(Locale.ROOT));
		if (cat == null)
		{
			return;
		}
		for (Field f : cls.getDeclaredFields())
		{
			int mod = f.getModifiers();
			// The key is always the field name. Forge uses @Config.Name instead when a field has
			// one.
			String raw = cat.get(f.getName());
			if (!Modifier.isStatic(mod) || Modifier.isFinal(mod) || !Modifier.isPublic(mod) || raw == null)
			{
				continue;
			}
			try
			{
				Object value = convert(f, raw);
				if (value != null)
				{
					f.set(null, value);
				}
			}
			catch (IllegalAccessException e)
			{
				host.print("[ERROR] config: cannot set " + cls.getName() + "." + f.getName());
			}
		}
	}

	/** The field's value from the text, or null to keep the default. */
	private static Object convert(Field f, String raw)
	{
		Class<?> t = f.getType();
		String v = raw.trim();
		if (t == String.class)
		{
			return raw;
		}
		if ((t == boolean.class || t == Boolean.class) && (v.equalsIgnoreCase("true") || v.equalsIgnoreCase("false")))
		{
			return Boolean.valueOf(v);
		}
		if (t == int.class || t == Integer.class)
		{
			try
			{
				int i = Integer.parseInt(v);
				Config.RangeInt range = f.getAnnotation(Config.RangeInt.class);
				return range == null ? i : Math.max(range.min(), Math.min(range.max(), i));
			}
			catch (NumberFormatException e)
			{
				return null;
			}
		}
		return null;
	}
}
