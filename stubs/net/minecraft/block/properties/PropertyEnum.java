// Stand-in for Minecraft 1.12.2's net.minecraft.block.properties.PropertyEnum: a block-state property whose values are an enum.
package net.minecraft.block.properties;

import net.minecraft.util.IStringSerializable;

public class PropertyEnum<T extends Enum<T> & IStringSerializable> implements IProperty<T>
{
	private final String name;
	private final Class<T> valueClass;

	protected PropertyEnum(String name, Class<T> valueClass)
	{
		this.name = name;
		this.valueClass = valueClass;
	}

	/** create */
	public static <T extends Enum<T> & IStringSerializable> PropertyEnum<T> func_177709_a(String name, Class<T> valueClass)
	{
		return new PropertyEnum<T>(name, valueClass);
	}

	@Override
	public String func_177701_a()
	{
		return name;
	}

	@Override
	public Class<T> func_177699_b()
	{
		return valueClass;
	}

	@Override
	public String toString()
	{
		// Minecraft's version also prints the value class and values; here only the name.
		return name;
	}
}
