// Stand-in for Minecraft 1.12.2's net.minecraft.block.material.Material: what a block is made of.
package net.minecraft.block.material;

public class Material
{
	public static final Material field_151579_a = new Material(false);
	public static final Material field_151578_c = new Material(true);
	public static final Material field_151575_d = new Material(true);
	public static final Material field_151576_e = new Material(true);
	public static final Material field_151584_j = new Material(true);
	public static final Material field_151585_k = new Material(false);
	public static final Material field_151580_n = new Material(true);
	public static final Material field_151595_p = new Material(true);

	private final boolean solid;

	/**
	 * Minecraft's constructor takes a MapColor, not a solidity flag.
	 */
	public Material(boolean solid)
	{
		this.solid = solid;
	}
}
