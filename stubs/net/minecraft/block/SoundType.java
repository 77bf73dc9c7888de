// Stand-in for Minecraft 1.12.2's net.minecraft.block.SoundType: the sounds a block makes (here its volume and pitch).
package net.minecraft.block;

public class SoundType
{
	public static final SoundType field_185848_a = new SoundType(1.0F, 1.0F);
	public static final SoundType field_185849_b = new SoundType(1.0F, 1.0F);
	public static final SoundType field_185850_c = new SoundType(1.0F, 1.0F);
	public static final SoundType field_185851_d = new SoundType(1.0F, 1.0F);
	public static final SoundType field_185854_g = new SoundType(1.0F, 1.0F);

	public final float field_185860_m;
	public final float field_185861_n;

	public SoundType(float volume, float pitch)
	{
		this.field_185860_m = volume;
		this.field_185861_n = pitch;
	}
}
