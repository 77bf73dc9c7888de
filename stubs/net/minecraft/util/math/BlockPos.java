// Stand-in for Minecraft 1.12.2's net.minecraft.util.math.BlockPos: the integer coordinates of a block.
package net.minecraft.util.math;

public class BlockPos
{
	public static final BlockPos field_177992_a = new BlockPos(0, 0, 0);

	private final int x;
	private final int y;
	private final int z;

	public BlockPos(int x, int y, int z)
	{
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public BlockPos(double x, double y, double z)
	{
		this((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	public int func_177958_n()
	{
		return x;
	}

	public int func_177956_o()
	{
		return y;
	}

	public int func_177952_p()
	{
		return z;
	}

	public BlockPos func_177982_a(int dx, int dy, int dz)
	{
		return new BlockPos(x + dx, y + dy, z + dz);
	}

	@Override
	public boolean equals(Object o)
	{
		if (!(o instanceof BlockPos))
		{
			return false;
		}
		BlockPos p = (BlockPos) o;
		return p.x == x && p.y == y && p.z == z;
	}

	@Override
	public int hashCode()
	{
		return (y + z * 31) * 31 + x;
	}

	@Override
	public String toString()
	{
		return "BlockPos{x=" + x + ", y=" + y + ", z=" + z + "}";
	}
}
