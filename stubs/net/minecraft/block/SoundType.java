// Stand-in for Minecraft 1.12.2's net.minecraft.block.SoundType: the sounds a block makes.
package net.minecraft.block;

public class SoundType
{
	public static final SoundType field_185850_c = new SoundType();
	public static final SoundType field_185851_d = new SoundType();
	public static final SoundType field_185854_g = new SoundType();
}
