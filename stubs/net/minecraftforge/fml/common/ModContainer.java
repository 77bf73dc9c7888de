// Stand-in for Forge 14.23's net.minecraftforge.fml.common.ModContainer: a loaded mod, known by its id.
package net.minecraftforge.fml.common;

public interface ModContainer
{
	String getModId();
}
