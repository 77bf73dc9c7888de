// Stand-in for Minecraft 1.12.2's net.minecraft.block.Block: a block type with its names, properties, drops and hooks.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import com.google.common.collect.ImmutableMap;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Block extends IForgeRegistryEntry.Impl<Block>
{
	public static final AxisAlignedBB field_185505_j = new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, 1.0D, 1.0D);

	private String unlocalizedName = "";
	private IBlockState defaultBlockState;

	public Block(Material material)
	{
		// The material is dropped here; Minecraft keeps it and takes the block's map color from
		// it.
		this.defaultBlockState = new BlockStateContainer.StateImplementation(this, ImmutableMap.<IProperty<?>, Comparable<?>>of());
	}

	/** setHardness */
	public Block func_149711_c(float hardness)
	{
		// Hardness is ignored here; Minecraft stores it and raises resistance to at least five
		// times it.
		return this;
	}

	/** setResistance */
	public Block func_149752_b(float resistance)
	{
		return this;
	}

	/** setSoundType */
	public Block func_149672_a(SoundType sound)
	{
		return this;
	}

	/** setLightOpacity */
	public Block func_149713_g(int opacity)
	{
		return this;
	}

	/** setUnlocalizedName */
	public Block func_149663_c(String name)
	{
		this.unlocalizedName = name;
		return this;
	}

	/** getUnlocalizedName: "tile." and the name given. */
	public String func_149739_a()
	{
		return "tile." + unlocalizedName;
	}

	/** setCreativeTab */
	public Block func_149647_a(CreativeTabs tab)
	{
		return this;
	}

	/** getDefaultState */
	public final IBlockState func_176223_P()
	{
		return defaultBlockState;
	}

	/** setDefaultState */
	protected final void func_180632_j(IBlockState state)
	{
		this.defaultBlockState = state;
	}

	/** getStateFromMeta */
	public IBlockState func_176203_a(int meta)
	{
		return func_176223_P();
	}

	/** getMetaFromState */
	public int func_176201_c(IBlockState state)
	{
		// This is always 0 here; Minecraft throws IllegalArgumentException for a state with
		// properties.
		return 0;
	}

	/** onBlockActivated: right-clicked by a player; true when the click was used. */
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
	{
		return false;
	}

	/** onBlockHarvested: called before a player's break removes the block. */
	public void func_176208_a(World world, BlockPos pos, IBlockState state, EntityPlayer player)
	{
	}

	/** getItemDropped */
	public Item func_180660_a(IBlockState state, Random rand, int fortune)
	{
		return Item.func_150898_a(this);
	}

	/** damageDropped: the metadata of the dropped stack. */
	public int func_180651_a(IBlockState state)
	{
		return 0;
	}

	/** quantityDropped */
	public int func_149745_a(Random random)
	{
		return 1;
	}

	/** Forge's getDrops: the stacks a broken block leaves. */
	public List<ItemStack> getDrops(IBlockAccess world, BlockPos pos, IBlockState state, int fortune)
	{
		List<ItemStack> drops = new ArrayList<ItemStack>();
		Random rand = world instanceof World ? ((World) world).field_73012_v : new Random();
		int count = func_149745_a(rand);
		for (int i = 0; i < count; i++)
		{
			Item item = func_180660_a(state, rand, fortune);
			ItemStack stack = new ItemStack(item, 1, func_180651_a(state));
			if (!stack.func_190926_b())
			{
				drops.add(stack);
			}
		}
		return drops;
	}

	/** isFullCube */
	public boolean func_149686_d(IBlockState state)
	{
		return true;
	}

	/** isOpaqueCube */
	public boolean func_149662_c(IBlockState state)
	{
		return true;
	}

	/** getBlockFaceShape */
	public BlockFaceShape func_193383_a(IBlockAccess world, IBlockState state, BlockPos pos, EnumFacing face)
	{
		return BlockFaceShape.SOLID;
	}

	/** getBoundingBox */
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
	{
		return field_185505_j;
	}

	/** getBlockLayer */
	public BlockRenderLayer func_180664_k()
	{
		return BlockRenderLayer.SOLID;
	}

	/** addInformation: tooltip lines of the block's item form. */
	public void func_190948_a(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag)
	{
	}

	/** Forge: whether a tile entity goes with this state. */
	public boolean hasTileEntity(IBlockState state)
	{
		return false;
	}

	/** Forge: the tile entity for a newly set block, when hasTileEntity. */
	@Nullable
	public TileEntity createTileEntity(World world, IBlockState state)
	{
		return null;
	}

	@Override
	public String toString()
	{
		return "Block{" + getRegistryName() + "}";
	}
}
