// Stand-in for Minecraft 1.12.2's net.minecraft.util.IStringSerializable: a value with a lower-case name.
package net.minecraft.util;

/**
 * Vanilla declares getName; this stub declares nothing.
 */
public interface IStringSerializable
{
}
