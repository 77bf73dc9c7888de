// Stand-in for Minecraft 1.12.2's net.minecraft.nbt.NBTTagCompound: named values (numbers, strings, nested compounds).
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stores plain Java numbers and strings instead of tag objects. As a result, toString prints a
 * byte as 1 where Minecraft prints 1b. Also, hasKey with a type other than 10, 8 or 99 matches any
 * value that is present, where Minecraft requires that exact tag id.
 */
public class NBTTagCompound extends NBTBase
{
	private final Map<String, Object> values = new LinkedHashMap<String, Object>();

	@Override
	public synchronized NBTTagCompound func_74737_b()
	{
		NBTTagCompound copy = new NBTTagCompound();
		for (Map.Entry<String, Object> e : values.entrySet())
		{
			Object v = e.getValue();
			copy.values.put(e.getKey(), v instanceof NBTBase ? ((NBTBase) v).func_74737_b() : v);
		}
		return copy;
	}

	/** hasKey */
	public synchronized boolean func_74764_b(String key)
	{
		return values.containsKey(key);
	}

	/** hasKey of a type: 10 a compound, 8 a string, 99 any number. */
	public synchronized boolean func_150297_b(String key, int type)
	{
		Object v = values.get(key);
		if (type == 10)
		{
			return v instanceof NBTTagCompound;
		}
		if (type == 8)
		{
			return v instanceof String;
		}
		if (type == 99)
		{
			return v instanceof Number;
		}
		return v != null;
	}

	/** setTag */
	public synchronized void func_74782_a(String key, NBTBase tag)
	{
		values.put(key, tag);
	}

	/** getCompoundTag: the compound under the key, or a new empty one. */
	public synchronized NBTTagCompound func_74775_l(String key)
	{
		Object v = values.get(key);
		return v instanceof NBTTagCompound ? (NBTTagCompound) v : new NBTTagCompound();
	}

	/** setBoolean */
	public synchronized void func_74757_a(String key, boolean value)
	{
		values.put(key, Byte.valueOf(value ? (byte) 1 : (byte) 0));
	}

	/** getBoolean */
	public boolean func_74767_n(String key)
	{
		return number(key).byteValue() != 0;
	}

	/** setByte */
	public synchronized void func_74774_a(String key, byte value)
	{
		values.put(key, Byte.valueOf(value));
	}

	/** getByte */
	public byte func_74771_c(String key)
	{
		return number(key).byteValue();
	}

	/** setShort */
	public synchronized void func_74777_a(String key, short value)
	{
		values.put(key, Short.valueOf(value));
	}

	/** getShort */
	public short func_74765_d(String key)
	{
		return number(key).shortValue();
	}

	/** setInteger */
	public synchronized void func_74768_a(String key, int value)
	{
		values.put(key, Integer.valueOf(value));
	}

	/** getInteger */
	public int func_74762_e(String key)
	{
		return number(key).intValue();
	}

	/** setString */
	public synchronized void func_74778_a(String key, String value)
	{
		values.put(key, value);
	}

	/** getString: the string under the key, or "". */
	public synchronized String func_74779_i(String key)
	{
		Object v = values.get(key);
		return v instanceof String ? (String) v : "";
	}

	private synchronized Number number(String key)
	{
		Object v = values.get(key);
		return v instanceof Number ? (Number) v : Integer.valueOf(0);
	}

	@Override
	public synchronized boolean equals(Object o)
	{
		return o instanceof NBTTagCompound && values.equals(((NBTTagCompound) o).copyOfValues());
	}

	private synchronized Map<String, Object> copyOfValues()
	{
		return new LinkedHashMap<String, Object>(values);
	}

	@Override
	public synchronized int hashCode()
	{
		return values.hashCode();
	}

	@Override
	public synchronized String toString()
	{
		StringBuilder sb = new StringBuilder("{");
		for (Map.Entry<String, Object> e : values.entrySet())
		{
			if (sb.length() > 1)
			{
				sb.append(',');
			}
			Object v = e.getValue();
			sb.append(e.getKey()).append(':').append(v instanceof String ? "\"" + v + "\"" : String.valueOf(v));
		}
		return sb.append('}').toString();
	}
}
