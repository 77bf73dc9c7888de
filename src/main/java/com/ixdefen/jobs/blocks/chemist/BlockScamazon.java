/*
 * Defines a small package block that hands out Aged Cheese. When func_176208_a runs and the
 * world's field_72995_K is false, it spawns one Aged Cheese item entity at the block's position.
 * func_180660_a returns Items.field_190931_a, which leaves that spawned cheese as the block's only
 * item output in this class. Its collision box and per-face shapes describe a box smaller than a
 * full block, and its tooltip tells players to place the package and break it to get their items.
 */
package com.ixdefen.jobs.blocks.chemist;

import com.ixdefen.jobs.IxdeFenServerJobsMain;
import com.ixdefen.jobs.blocks.BlockBase;
import com.ixdefen.jobs.items.ModItems;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import mcp.MethodsReturnNonnullByDefault;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@MethodsReturnNonnullByDefault
@ParametersAreNonnullByDefault
public class BlockScamazon extends BlockBase {
    public BlockScamazon(String name) {
        super(Material.field_151580_n, name);
        this.func_149711_c(0.3F);
        this.func_149752_b(0.5F);
        this.func_149672_a(SoundType.field_185854_g);
        setCreativeTab(IxdeFenServerJobsMain.creativeTab);
    }

    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos){
        // The box spans x 0 to 0.5, y 0 to 0.375 and z 0 to 1 of the block space: half the width
        // and three-eighths of the height, at full depth.
        return new AxisAlignedBB(0.0, 0.0, 0.0, 0.5, 0.375, 1.0);
    }

    @Override
    public void func_176208_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer player) {
        // Nothing is spawned when field_72995_K is true; otherwise each call adds exactly one Aged
        // Cheese at the block's integer coordinates.
        if(!worldIn.field_72995_K) {
            worldIn.func_72838_d(new EntityItem(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.agedcheese, 1)));
        }
    }

    @Override
    public boolean func_149662_c(IBlockState state) {
        return false;
    }

    @Override
    public BlockFaceShape func_193383_a(IBlockAccess worldIn, IBlockState state, BlockPos pos, EnumFacing face) {
        // Side faces report MIDDLE_POLE_THICK, the top face UNDEFINED and the bottom face
        // CENTER_BIG.
        if (face.func_176740_k() != EnumFacing.Axis.Y) {
            return BlockFaceShape.MIDDLE_POLE_THICK;
        }
        return face == EnumFacing.UP ? BlockFaceShape.UNDEFINED : BlockFaceShape.CENTER_BIG;
    }

    @Override
    public boolean func_149686_d(IBlockState state) {
        return false;
    }

    @Override
    public BlockRenderLayer func_180664_k() {
        return BlockRenderLayer.CUTOUT;
    }

    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune)
    {
        // Returning Items.field_190931_a here leaves the Aged Cheese spawned in func_176208_a as
        // the item this block yields.
        return Items.field_190931_a;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_190948_a(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag advanced) {
        tooltip.add("Your privacy is our #1 priority. Thank you for choosing Scamazon Delivery Services. Place your package down and break it to get your items.");
    }
}
