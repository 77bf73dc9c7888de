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
 * Reads Forge's format: categories `name { ... }` (nested ones too), entries `T:KEY=value` with T one of
 * S (string), B (boolean), I (integer), D (double), lists `T:KEY < ... >` one value a line, and # comments.
 * Fields keep their defaults when the file, the category or the key is missing or the value does not parse.
 */
public class ConfigFile
{
	/** category path (lower case, nested ones joined by '.') -> key -> raw value; a list value is a List<String>. */
	private final Map<String, Map<String, Object>> values = new HashMap<String, Map<String, Object>>();

	public static ConfigFile read(File file) throws IOException
	{
		ConfigFile cfg = new ConfigFile();
		if (!file.isFile())
		{
			return cfg;
		}
		List<String> lines = Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
		List<String> path = new ArrayList<String>();
		String listKey = null;
		List<String> list = null;
		for (String raw : lines)
		{
			String line = raw.trim();
			if (list != null)
			{
				if (line.equals(">"))
				{
					cfg.category(path).put(listKey, list);
					list = null;
				}
				else
				{
					list.add(line);
				}
				continue;
			}
			if (line.isEmpty() || line.startsWith("#"))
			{
				continue;
			}
			if (line.equals("}"))
			{
				if (!path.isEmpty())
				{
					path.remove(path.size() - 1);
				}
				continue;
			}
			if (line.endsWith("{"))
			{
				path.add(unquote(line.substring(0, line.length() - 1).trim()).toLowerCase(Locale.ROOT));
				continue;
			}
			int colon = line.indexOf(':');
			if (colon != 1)
			{
				continue;
			}
			String rest = line.substring(2);
			int eq = keyEnd(rest, '=');
			if (eq >= 0)
			{
				cfg.category(path).put(unquote(rest.substring(0, eq).trim()), rest.substring(eq + 1));
			}
			else if (rest.endsWith("<"))
			{
				listKey = unquote(rest.substring(0, rest.length() - 1).trim());
				list = new ArrayList<String>();
			}
		}
		return cfg;
	}

	/** The index of the separator after the key, skipping a quoted key. */
	private static int keyEnd(String s, char sep)
	{
		if (s.startsWith("\""))
		{
			int close = s.indexOf('"', 1);
			return close < 0 ? -1 : s.indexOf(sep, close);
		}
		return s.indexOf(sep);
	}

	private static String unquote(String s)
	{
		if (s.length() >= 2 && s.startsWith("\"") && s.endsWith("\""))
		{
			return s.substring(1, s.length() - 1);
		}
		return s;
	}

	private Map<String, Object> category(List<String> path)
	{
		String name = String.join(".", path);
		Map<String, Object> cat = values.get(name);
		if (cat == null)
		{
			cat = new HashMap<String, Object>();
			values.put(name, cat);
		}
		return cat;
	}

	/** The raw value of a key in a category; the key is matched exactly first, then ignoring case. */
	private Object lookup(String category, String key)
	{
		Map<String, Object> cat = values.get(category.toLowerCase(Locale.ROOT));
		if (cat == null)
		{
			return null;
		}
		if (cat.containsKey(key))
		{
			return cat.get(key);
		}
		for (Map.Entry<String, Object> e : cat.entrySet())
		{
			if (e.getKey().equalsIgnoreCase(key))
			{
				return e.getValue();
			}
		}
		return null;
	}

	/** Fills the public static fields of a @Config class from its category; nested static classes are sub-categories. */
	public void fill(Class<?> cls, String category, Host host)
	{
		for (Field f : cls.getDeclaredFields())
		{
			int mod = f.getModifiers();
			if (!Modifier.isStatic(mod) || Modifier.isFinal(mod) || !Modifier.isPublic(mod) || f.isSynthetic())
			{
				continue;
			}
			Object raw = lookup(category, f.getName());
			if (raw == null)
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
		for (Class<?> nested : cls.getDeclaredClasses())
		{
			if (Modifier.isStatic(nested.getModifiers()) && !nested.isAnnotationPresent(Config.class))
			{
				fill(nested, category.isEmpty() ? nested.getSimpleName() : category + "." + nested.getSimpleName(), host);
			}
		}
	}

	/** The field's value from the raw text, or null to keep the default. */
	private static Object convert(Field f, Object raw)
	{
		Class<?> t = f.getType();
		if (raw instanceof List)
		{
			@SuppressWarnings("unchecked")
			List<String> list = (List<String>) raw;
			if (t == String[].class)
			{
				return list.toArray(new String[0]);
			}
			if (t == int[].class)
			{
				int[] out = new int[list.size()];
				for (int i = 0; i < out.length; i++)
				{
					Integer v = parseInt(list.get(i).trim());
					if (v == null)
					{
						return null;
					}
					out[i] = v;
				}
				return out;
			}
			return null;
		}
		String s = (String) raw;
		if (t == String.class)
		{
			return s;
		}
		String v = s.trim();
		if (t == boolean.class || t == Boolean.class)
		{
			if (v.equalsIgnoreCase("true"))
			{
				return Boolean.TRUE;
			}
			if (v.equalsIgnoreCase("false"))
			{
				return Boolean.FALSE;
			}
			return null;
		}
		if (t == int.class || t == Integer.class)
		{
			Integer i = parseInt(v);
			if (i == null)
			{
				return null;
			}
			Config.RangeInt range = f.getAnnotation(Config.RangeInt.class);
			if (range != null)
			{
				i = Math.max(range.min(), Math.min(range.max(), i));
			}
			return i;
		}
		if (t == double.class || t == Double.class)
		{
			try
			{
				return Double.valueOf(v);
			}
			catch (NumberFormatException e)
			{
				return null;
			}
		}
		if (t.isEnum())
		{
			for (Object c : t.getEnumConstants())
			{
				if (((Enum<?>) c).name().equalsIgnoreCase(v))
				{
					return c;
				}
			}
			return null;
		}
		return null;
	}

	private static Integer parseInt(String v)
	{
		try
		{
			return Integer.valueOf(v);
		}
		catch (NumberFormatException e)
		{
			return null;
		}
	}
}
