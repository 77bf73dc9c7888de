// Stand-in for Minecraft 1.12.2's net.minecraft.init.Blocks: the vanilla blocks the mod names, registered as minecraft:<name>.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockPlanks;
import net.minecraft.block.BlockSapling;
import net.minecraft.block.material.Material;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Blocks
{
	/**
	 * Most blocks here are plain Block objects with only a material, where the game gives each its
	 * own class, such as BlockAir, BlockChest or BlockTorch, with its own behavior.
	 */
	public static final Block field_150350_a = register("air", "air", new Block(Material.field_151579_a));
	public static final Block field_150324_C = register("bed", "bed", new Block(Material.field_151580_n));
	public static final Block field_150325_L = register("wool", "cloth", new Block(Material.field_151580_n));
	public static final Block field_150336_V = register("brick_block", "brick", new Block(Material.field_151576_e));
	public static final Block field_150337_Q = register("red_mushroom", "mushroom", new Block(Material.field_151585_k));
	public static final Block field_150338_P = register("brown_mushroom", "mushroom", new Block(Material.field_151585_k));
	public static final Block field_150341_Y = register("mossy_cobblestone", "stoneMoss", new Block(Material.field_151576_e));
	public static final Block field_150344_f = register("planks", "wood", new BlockPlanks());
	public static final Block field_150346_d = register("dirt", "dirt", new Block(Material.field_151578_c));
	public static final Block field_150347_e = register("cobblestone", "stonebrick", new Block(Material.field_151576_e));
	public static final Block field_150354_m = register("sand", "sand", new Block(Material.field_151595_p));
	public static final Block field_150367_z = register("dispenser", "dispenser", new Block(Material.field_151576_e));
	public static final Block field_150389_bf = register("brick_stairs", "stairsBrick", new Block(Material.field_151576_e));
	public static final Block field_150392_bi = register("waterlily", "waterlily", new Block(Material.field_151585_k));
	public static final Block field_150400_ck = register("acacia_stairs", "stairsWoodAcacia", new Block(Material.field_151575_d));
	public static final Block field_150401_cl = register("dark_oak_stairs", "stairsWoodDarkOak", new Block(Material.field_151575_d));
	public static final Block field_150402_ci = register("coal_block", "blockCoal", new Block(Material.field_151576_e));
	public static final Block field_150404_cg = register("carpet", "woolCarpet", new Block(Material.field_151580_n));
	public static final Block field_150408_cc = register("activator_rail", "activatorRail", new Block(Material.field_151576_e));
	public static final Block field_150414_aQ = register("cake", "cake", new Block(Material.field_151580_n));
	public static final Block field_150424_aL = register("netherrack", "hellrock", new Block(Material.field_151576_e));
	public static final Block field_150434_aF = register("cactus", "cactus", new Block(Material.field_151585_k));
	public static final Block field_150435_aG = register("clay", "clay", new Block(Material.field_151578_c));
	public static final Block field_150453_bW = register("daylight_detector", "daylightDetector", new Block(Material.field_151575_d));
	public static final Block field_150461_bJ = register("beacon", "beacon", new Block(Material.field_151576_e));
	public static final Block field_150462_ai = register("crafting_table", "workbench", new Block(Material.field_151575_d));
	public static final Block field_150463_bK = register("cobblestone_wall", "cobbleWall", new Block(Material.field_151576_e));
	public static final Block field_150467_bQ = register("anvil", "anvil", new Block(Material.field_151576_e));
	public static final Block field_150478_aa = register("torch", "torch", new Block(Material.field_151585_k));
	public static final Block field_150484_ah = register("diamond_block", "blockDiamond", new Block(Material.field_151576_e));
	public static final Block field_150486_ae = register("chest", "chest", new Block(Material.field_151575_d));
	public static final Block field_150487_bG = register("birch_stairs", "stairsWoodBirch", new Block(Material.field_151575_d));
	public static final Block field_180385_bs = register("dark_oak_fence_gate", "darkOakFenceGate", new Block(Material.field_151575_d));
	public static final Block field_180392_bq = register("birch_fence_gate", "birchFenceGate", new Block(Material.field_151575_d));
	public static final Block field_180404_aQ = register("birch_fence", "birchFence", new Block(Material.field_151575_d));
	public static final Block field_180405_aT = register("acacia_fence", "acaciaFence", new Block(Material.field_151575_d));
	public static final Block field_180406_aS = register("dark_oak_fence", "darkOakFence", new Block(Material.field_151575_d));
	public static final Block field_189880_di = register("bone_block", "boneBlock", new Block(Material.field_151576_e));
	public static final Block field_192443_dR = register("concrete", "concrete", new Block(Material.field_151576_e));
	public static final Block field_150364_r = register("log", "log", new Block(Material.field_151575_d));
	public static final Block field_150362_t = register("leaves", "leaves", new Block(Material.field_151584_j));
	public static final BlockSapling field_150345_g = register("sapling", "sapling", new BlockSapling());

	/**
	 * This stub creates and registers each block when the class loads. The game instead registers
	 * blocks during Bootstrap and only looks them up here, throwing if Bootstrap has not run or a
	 * name is not registered.
	 */
	private static <T extends Block> T register(String name, String unlocalizedName, T block)
	{
		block.func_149663_c(unlocalizedName);
		block.setRegistryName(new ResourceLocation("minecraft", name));
		ForgeRegistries.BLOCKS.register(block);
		return block;
	}
}
