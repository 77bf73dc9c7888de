// Stand-in for Minecraft 1.12.2's net.minecraft.init.Items: the vanilla items the mod names, and the item form of each vanilla block, registered as minecraft:<name>.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemFood;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Items
{
	/**
	 * Air is a plain ItemBlock made by registerBlockItems, unlike the game's ItemAir. The game
	 * also throws when Items is read before Bootstrap, which this stub never checks.
	 */
	public static final Item field_190931_a = registerBlockItems();
	public static final Item field_151007_F = register("string", "string", new Item());
	public static final Item field_151008_G = register("feather", "feather", new Item());
	/**
	 * Most items here are plain Item objects with only a name and stack size, where the game uses
	 * classes such as ItemSoup, ItemHoe and ItemBow with their own use and durability.
	 */
	public static final Item field_151009_A = register("mushroom_stew", "mushroomStew", new ItemFood(6, 0.6F, false).func_77625_d(1));
	public static final Item field_151012_L = register("diamond_hoe", "hoeDiamond", new Item().func_77625_d(1));
	public static final Item field_151014_N = register("wheat_seeds", "seeds", new Item());
	public static final Item field_151015_O = register("wheat", "wheat", new Item());
	public static final Item field_151016_H = register("gunpowder", "sulphur", new Item());
	public static final Item field_151025_P = register("bread", "bread", new ItemFood(5, 0.6F, false));
	public static final Item field_151031_f = register("bow", "bow", new Item().func_77625_d(1));
	public static final Item field_151032_g = register("arrow", "arrow", new Item());
	public static final Item field_151034_e = register("apple", "apple", new ItemFood(4, 0.3F, false));
	public static final Item field_151042_j = register("iron_ingot", "ingotIron", new Item());
	public static final Item field_151043_k = register("gold_ingot", "ingotGold", new Item());
	public static final Item field_151044_h = register("coal", "coal", new Item());
	public static final Item field_151045_i = register("diamond", "diamond", new Item());
	public static final Item field_151054_z = register("bowl", "bowl", new Item());
	public static final Item field_151055_y = register("stick", "stick", new Item());
	public static final Item field_151059_bz = register("fire_charge", "fireball", new Item());
	public static final Item field_151060_bw = register("speckled_melon", "speckledMelon", new Item());
	public static final Item field_151064_bs = register("magma_cream", "magmaCream", new Item());
	public static final Item field_151065_br = register("blaze_powder", "blazePowder", new Item());
	public static final Item field_151066_bu = register("cauldron", "cauldron", new Item());
	public static final Item field_151067_bt = register("brewing_stand", "brewingStand", new Item());
	/**
	 * Foods here carry no potion effect, unlike the game, where spider eye, raw chicken, rotten
	 * flesh and poisonous potato can poison or cause hunger.
	 */
	public static final Item field_151070_bp = register("spider_eye", "spiderEye", new ItemFood(2, 0.8F, false));
	public static final Item field_151071_bq = register("fermented_spider_eye", "fermentedSpiderEye", new Item());
	public static final Item field_151072_bj = register("blaze_rod", "blazeRod", new Item());
	public static final Item field_151073_bk = register("ghast_tear", "ghastTear", new Item());
	public static final Item field_151075_bm = register("nether_wart", "netherStalkSeeds", new Item());
	public static final Item field_151076_bf = register("chicken", "chickenRaw", new ItemFood(2, 0.3F, true));
	public static final Item field_151077_bg = register("cooked_chicken", "chickenCooked", new ItemFood(6, 0.6F, true));
	public static final Item field_151078_bh = register("rotten_flesh", "rottenFlesh", new ItemFood(4, 0.1F, true));
	public static final Item field_151080_bb = register("pumpkin_seeds", "seeds_pumpkin", new Item());
	public static final Item field_151082_bd = register("beef", "beefRaw", new ItemFood(3, 0.3F, true));
	public static final Item field_151083_be = register("cooked_beef", "beefCooked", new ItemFood(8, 0.8F, true));
	public static final Item field_151102_aT = register("sugar", "sugar", new Item());
	public static final Item field_151103_aS = register("bone", "bone", new Item());
	public static final Item field_151108_aI = register("chest_minecart", "minecartChest", new Item().func_77625_d(1));
	public static final Item field_151110_aK = register("egg", "egg", new Item().func_77625_d(16));
	public static final Item field_151111_aL = register("compass", "compass", new Item());
	public static final Item field_151112_aM = register("fishing_rod", "fishingRod", new Item().func_77625_d(1));
	public static final Item field_151113_aN = register("clock", "clock", new Item());
	public static final Item field_151114_aO = register("glowstone_dust", "yellowDust", new Item());
	public static final Item field_151115_aP = register("fish", "fish", new ItemFood(2, 0.1F, false));
	public static final Item field_151116_aA = register("leather", "leather", new Item());
	public static final Item field_151117_aB = register("milk_bucket", "milk", new Item().func_77625_d(1));
	public static final Item field_151118_aC = register("brick", "brick", new Item());
	public static final Item field_151119_aD = register("clay_ball", "clay", new Item());
	public static final Item field_151120_aE = register("reeds", "reeds", new Item());
	public static final Item field_151121_aF = register("paper", "paper", new Item());
	public static final Item field_151122_aG = register("book", "book", new Item());
	public static final Item field_151123_aH = register("slime_ball", "slimeball", new Item());
	public static final Item field_151124_az = register("boat", "boat.oak", new Item().func_77625_d(1));
	public static final Item field_151126_ay = register("snowball", "snowball", new Item().func_77625_d(16));
	public static final Item field_151127_ba = register("melon", "melon", new ItemFood(2, 0.3F, false));
	public static final Item field_151128_bU = register("quartz", "netherquartz", new Item());
	public static final Item field_151130_bT = register("netherbrick", "netherbrick", new Item());
	public static final Item field_151131_as = register("water_bucket", "bucketWater", new Item().func_77625_d(1));
	public static final Item field_151133_ar = register("bucket", "bucket", new Item().func_77625_d(16));
	public static final Item field_151137_ax = register("redstone", "redstone", new Item());
	public static final Item field_151141_av = register("saddle", "saddle", new Item().func_77625_d(1));
	public static final Item field_151144_bL = register("skull", "skull", new Item());
	public static final Item field_151146_bM = register("carrot_on_a_stick", "carrotOnAStick", new Item().func_77625_d(1));
	public static final Item field_151147_al = register("porkchop", "porkchopRaw", new ItemFood(3, 0.3F, true));
	public static final Item field_151157_am = register("cooked_porkchop", "porkchopCooked", new ItemFood(8, 0.8F, true));
	public static final Item field_151158_bO = register("pumpkin_pie", "pumpkinPie", new ItemFood(8, 0.3F, false));
	public static final Item field_151168_bH = register("baked_potato", "potatoBaked", new ItemFood(5, 0.6F, false));
	public static final Item field_151170_bI = register("poisonous_potato", "potatoPoisonous", new ItemFood(2, 0.3F, false));
	public static final Item field_151172_bF = register("carrot", "carrots", new ItemFood(3, 0.6F, false));
	public static final Item field_151174_bG = register("potato", "potato", new ItemFood(1, 0.3F, false));
	public static final Item field_179557_bn = register("cooked_mutton", "muttonCooked", new ItemFood(6, 0.8F, true));
	public static final Item field_179564_cE = register("banner", "banner", new Item().func_77625_d(16));
	public static final Item field_179566_aV = register("cooked_fish", "fish", new ItemFood(5, 0.6F, false));
	public static final Item field_179568_as = register("birch_door", "doorBirch", new Item());
	public static final Item field_179571_av = register("dark_oak_door", "doorDarkOak", new Item());
	public static final Item field_179572_au = register("acacia_door", "doorAcacia", new Item());
	public static final Item field_185151_aI = register("birch_boat", "boat.birch", new Item().func_77625_d(1));
	public static final Item field_185154_aL = register("dark_oak_boat", "boat.dark_oak", new Item().func_77625_d(1));
	public static final Item field_191525_da = register("iron_nugget", "ironNugget", new Item());

	/** Gives each vanilla block its item form under the block's name; returns the air item. */
	private static Item registerBlockItems()
	{
		Block airBlock = Blocks.field_150350_a;
		Item air = null;
		for (Block block : ForgeRegistries.BLOCKS.getValuesCollection())
		{
			ResourceLocation name = block.getRegistryName();
			if (name != null && "minecraft".equals(name.func_110624_b()) && !Item.field_179220_a.containsKey(block))
			{
				// Every minecraft block without an item form gets a plain ItemBlock under the
				// block's name. The game picks a class per block instead, such as ItemCloth for
				// wool and ItemMultiTexture for planks, and gives some blocks, such as bed, no
				// ItemBlock.
				Item item = new ItemBlock(block).setRegistryName(name);
				ForgeRegistries.ITEMS.register(item);
				if (block == airBlock)
				{
					air = item;
				}
			}
		}
		return air;
	}

	private static Item register(String name, String unlocalizedName, Item item)
	{
		item.func_77655_b(unlocalizedName);
		item.setRegistryName(new ResourceLocation("minecraft", name));
		ForgeRegistries.ITEMS.register(item);
		return item;
	}
}
