// Stand-in for Minecraft 1.12.2's net.minecraft.util.ResourceLocation: a "domain:path" name, domain "minecraft" by default.
package net.minecraft.util;

import java.util.Locale;

/**
 * Compares the whole "domain:path" string, where Minecraft compares domain first and then path:
 * "a.b:c" sorts before "a:b" here but after it there.
 */
public class ResourceLocation implements Comparable<ResourceLocation>
{
	protected final String field_110626_a;
	protected final String field_110625_b;

	public ResourceLocation(String resourceName)
	{
		int colon = resourceName.indexOf(':');
		String domain = colon >= 0 ? resourceName.substring(0, colon) : "";
		this.field_110626_a = (domain.isEmpty() ? "minecraft" : domain).toLowerCase(Locale.ROOT);
		this.field_110625_b = (colon >= 0 ? resourceName.substring(colon + 1) : resourceName).toLowerCase(Locale.ROOT);
	}

	public ResourceLocation(String domain, String path)
	{
		this.field_110626_a = (domain == null || domain.isEmpty() ? "minecraft" : domain).toLowerCase(Locale.ROOT);
		this.field_110625_b = path.toLowerCase(Locale.ROOT);
	}

	public String func_110624_b()
	{
		return field_110626_a;
	}

	@Override
	public String toString()
	{
		return field_110626_a + ":" + field_110625_b;
	}

	@Override
	public boolean equals(Object o)
	{
		return o instanceof ResourceLocation && toString().equals(o.toString());
	}

	@Override
	public int hashCode()
	{
		return toString().hashCode();
	}

	@Override
	public int compareTo(ResourceLocation other)
	{
		return toString().compareTo(other.toString());
	}
}
