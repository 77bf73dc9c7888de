// Stand-in for Minecraft 1.12.2's net.minecraft.util.math.AxisAlignedBB: a box between two corners.
package net.minecraft.util.math;

public class AxisAlignedBB
{
	public final double field_72340_a;
	public final double field_72338_b;
	public final double field_72339_c;
	public final double field_72336_d;
	public final double field_72337_e;
	public final double field_72334_f;

	public AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2)
	{
		this.field_72340_a = Math.min(x1, x2);
		this.field_72338_b = Math.min(y1, y2);
		this.field_72339_c = Math.min(z1, z2);
		this.field_72336_d = Math.max(x1, x2);
		this.field_72337_e = Math.max(y1, y2);
		this.field_72334_f = Math.max(z1, z2);
	}

	/** grow: the box widened by x, y and z on each side. */
	public AxisAlignedBB func_72314_b(double x, double y, double z)
	{
		return new AxisAlignedBB(field_72340_a - x, field_72338_b - y, field_72339_c - z, field_72336_d + x, field_72337_e + y, field_72334_f + z);
	}

	/** intersects */
	public boolean func_72326_a(AxisAlignedBB other)
	{
		return field_72340_a < other.field_72336_d && field_72336_d > other.field_72340_a
			&& field_72338_b < other.field_72337_e && field_72337_e > other.field_72338_b
			&& field_72339_c < other.field_72334_f && field_72334_f > other.field_72339_c;
	}

	@Override
	public String toString()
	{
		return "box[" + field_72340_a + ", " + field_72338_b + ", " + field_72339_c + " -> " + field_72336_d + ", " + field_72337_e + ", " + field_72334_f + "]";
	}
}
