/*
 * Implements a chemist mixing bench whose TileDisplay tile holds the item the bench is asking for
 * and the state of a mixing run. A right-click with 'Aged Cheese' starts the run and a
 * ChemistThread, which is given the bench's registry name. Later clicks compare the held item with
 * the displayed one: a match consumes it, and a wrong item triggers an explosion roll whose odds
 * depend on that name. Sneaking stops the run. An explosion either replaces the bench with primed
 * TNT or only sends a message, depending on the chemist config, and in both cases reports the
 * coordinates through APIHandler.
 */
package com.ixdefen.jobs.blocks.chemist;

import com.ixdefen.jobs.APIHandler;
import com.ixdefen.jobs.IxdeFenServerJobsMain;
import com.ixdefen.jobs.blocks.BlockBase;
import com.ixdefen.jobs.items.ModItems;
import com.ixdefen.jobs.network.java.ChemistThread;
import com.ixdefen.jobs.util.JobSounds;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.item.EntityTNTPrimed;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockDisplay extends BlockBase {
    /**
     * Registry name, also used as the key that selects the explosion odds in attemptExplosion and
     * passed to each ChemistThread. A name matching none of the four workbench cases makes a wrong
     * item do nothing there beyond the wrong-item count.
     */
    private String name;

    public BlockDisplay(String registryName) {
        super(Material.field_151576_e, registryName);
        setCreativeTab(IxdeFenServerJobsMain.creativeTab);
        this.name = registryName;
        func_149711_c(3F);
        func_149672_a(SoundType.field_185851_d);
        func_149713_g(0);
    }

    public String getName() {
        return name;
    }

    /**
     * Work happens only when world.field_72995_K is false and a tile exists, and every path
     * returns true. Branch order matters: sneaking is checked before the held item, so a sneaking
     * player holding cheese stops the bench rather than starting it.
     */
    @Override
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        // The cast relies on the tile at pos being a TileDisplay, which createTileEntity supplies
        // for this block.
        TileDisplay tileEntity = (TileDisplay) world.func_175625_s(pos);
        ItemStack heldItem = player.func_184586_b(hand);
        if(!world.field_72995_K && tileEntity != null) {
            if(player.func_70093_af()) {
                tileEntity.stopMixingBench();
                player.func_145747_a(new TextComponentString(TextFormatting.DARK_AQUA + "You have stopped the Trailmix workbench."));
                return true;
            }
            if(!heldItem.func_190926_b()) {
                // Until the bench has been cheesed, only Aged Cheese is accepted; any other item
                // is refused and not consumed.
                if(!tileEntity.hasCheesedTheBench() && !heldItem.func_77973_b().equals(ModItems.agedcheese)) {
                    player.func_145747_a(new TextComponentString(TextFormatting.RED + "You cannot add anything to this bench without spreading 'Aged Cheese' on it first!"));
                    return true;
                }
                // Starts the run: one Aged Cheese is taken from the held stack, the tile is marked
                // as mixing, and a ChemistThread starts at once. Setting launchedThread stops the
                // ingredient branch below from starting a second thread. Once the bench is
                // cheesed, cheese is judged like any other ingredient by the branches below.
                if(heldItem.func_77973_b().equals(ModItems.agedcheese) && !tileEntity.hasCheesedTheBench()) {
                    heldItem.func_190920_e(heldItem.func_190916_E() - 1);
                    player.func_184611_a(hand, heldItem);
                    tileEntity.startMixingBench();
                    player.func_184609_a(hand);
                    player.func_145747_a(new TextComponentString(TextFormatting.DARK_AQUA + "You have added 'Aged Cheese' to the bench. The bench will begin mixing... Look out for the first ingredient!"));
                    ChemistThread chemist = new ChemistThread(pos, world, player, name);
                    chemist.start();
                    tileEntity.launchedThread = true;
                }
                else if(tileEntity.hasItemStack()) {
                    // The hand swings for every judged item, whether it matches or not.
                    player.func_184609_a(hand);
                    // Sucessful Click
                    if(tileEntity.matchesDisplayItem(heldItem)) {
                        JobSounds.playSoundServerAtLocation(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), world, JobSounds.TRAILMIXACCEPTED);
                        heldItem.func_190920_e(heldItem.func_190916_E() - 1);
                        player.func_184611_a(hand, heldItem);
                        tileEntity.clearItem();
                    }
                    else {
                        // Attempt Explosion and incrementWrongItemCount
                        attemptExplosion(world, pos, player, tileEntity, hand);
                        // The wrong-item count rises whether the roll exploded the bench or spared
                        // it.
                        tileEntity.incrementWrongItemCount();
                    }
                    // Starts a thread on the first ingredient if none was started since this bench
                    // was loaded.
                    if(!tileEntity.launchedThread) {
                        ChemistThread chemist = new ChemistThread(pos, world, player, name);
                        chemist.start();
                        tileEntity.launchedThread = true;
                    }
                    return true;
                } else {
                    // No requested item is showing yet, so the held item is neither checked nor
                    // consumed.
                    player.func_145747_a(new TextComponentString(TextFormatting.DARK_AQUA + "You must wait a few seconds for the next item to display. If nothing displays in the next 15 seconds you will need to restart it because the batch it produced failed."));
                    return true;
                }
                return true;
            } else {
                // With an empty hand the bench only reports the item it currently wants, or
                // explains how to start and stop it.
                if(tileEntity.hasItemStack()) {
                    player.func_145747_a(new TextComponentString(TextFormatting.AQUA + "Needing... "+ tileEntity.getDisplayingItemName() + "!"));
                } else {
                    player.func_145747_a(new TextComponentString(TextFormatting.RED + "You cannot feed this bench nothing. If you want to start, provide it with 'Aged Cheese'. If you wish to stop it, use SHIFT + Right-Click."));
                }
                return true;
            }
        }
        return true;
    }

    /**
     * Each bench gets its own TileDisplay from createTileEntity; the right-click handler depends
     * on that tile being present.
     */
    @Override
    public boolean hasTileEntity(IBlockState state) {
        return true;
    }

    @Nullable
    @Override
    public TileEntity createTileEntity(World world, IBlockState state) {
        return new TileDisplay();
    }

    @Override
    public boolean func_149686_d(IBlockState state) {
        return false;
    }

    @Deprecated
    @Override
    public boolean func_149662_c(IBlockState state) {
        return false;
    }

    @Override
    public BlockFaceShape func_193383_a(IBlockAccess worldIn, IBlockState state, BlockPos pos, EnumFacing face)
    {
        return BlockFaceShape.UNDEFINED;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_190948_a(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag advanced) {
        // The tooltip is chosen by a substring match on the item's func_77658_a string, checked in
        // the order iron, dirt, gold, diamond. The stated explosion rates match the thresholds in
        // attemptExplosion.
        if (stack.func_77973_b().func_77658_a().contains("chemist_workbench_iron")) {
            tooltip.add("Illegal workbench that has an explosive rate of 50%. It has a 25% chance of making the best result Trailmix");
        } else if ((stack.func_77973_b().func_77658_a().contains("chemist_workbench_dirt"))) {
            tooltip.add("Illegal workbench that has an explosive rate of 75%. It has a 10% chance of making the best result Trailmix");
        } else if ((stack.func_77973_b().func_77658_a().contains("chemist_workbench_gold"))) {
            tooltip.add("Illegal workbench that has an explosive rate of 25%. It has a 50% chance of making the best result Trailmix");
        } else if ((stack.func_77973_b().func_77658_a().contains("chemist_workbench_diamond"))) {
            tooltip.add("Illegal workbench that has an explosive rate of 10%. It has a 75% chance of making the best result Trailmix");
        }
    }

    /**
     * chance is uniform over 0 to 99, so "chance < N" explodes in N of 100 rolls: dirt 75, iron
     * 50, gold 25, diamond 10. For example, a roll of 30 explodes a dirt or iron bench but spares
     * gold and diamond.
     */
    private void attemptExplosion(World world, BlockPos pos, EntityPlayer player, TileDisplay tileEntity, EnumHand hand) {
        int chance = world.field_73012_v.nextInt(100);

        // A name matching none of the cases does nothing here: there is no explosion and no sound,
        // and the held item is kept.
        switch(name) {
            case "chemist_workbench_dirt":
                if(chance < 75) {
                    explodeBench(world, pos, player);
                } else {
                    // A spared roll is handled like a correct item: it plays the same accepted
                    // sound, consumes one of the wrong item and clears the display.
                    JobSounds.playSoundServerAtLocation(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), world, JobSounds.TRAILMIXACCEPTED);
                    player.func_145747_a(new TextComponentString(TextFormatting.AQUA + "Phew..."));
                    // The held stack is read again from the hand because it is not passed in.
                    ItemStack heldItem = player.func_184586_b(hand);
                    heldItem.func_190920_e(heldItem.func_190916_E() - 1);
                    tileEntity.clearItem();
                    player.func_184611_a(hand, heldItem);
                }
                break;
            case "chemist_workbench_iron":
                if(chance < 50) {
                    explodeBench(world, pos, player);
                } else {
                    JobSounds.playSoundServerAtLocation(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), world, JobSounds.TRAILMIXACCEPTED);
                    player.func_145747_a(new TextComponentString(TextFormatting.AQUA + "Phew..."));
                    ItemStack heldItem = player.func_184586_b(hand);
                    heldItem.func_190920_e(heldItem.func_190916_E() - 1);
                    tileEntity.clearItem();
                    player.func_184611_a(hand, heldItem);
                }
                break;
            case "chemist_workbench_gold":
                if(chance < 25) {
                    explodeBench(world, pos, player);
                } else {
                    JobSounds.playSoundServerAtLocation(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), world, JobSounds.TRAILMIXACCEPTED);
                    player.func_145747_a(new TextComponentString(TextFormatting.AQUA + "Phew..."));
                    ItemStack heldItem = player.func_184586_b(hand);
                    heldItem.func_190920_e(heldItem.func_190916_E() - 1);
                    tileEntity.clearItem();
                    player.func_184611_a(hand, heldItem);
                }
                break;
            case "chemist_workbench_diamond":
                if(chance < 10) {
                    explodeBench(world, pos, player);
                } else {
                    JobSounds.playSoundServerAtLocation(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), world, JobSounds.TRAILMIXACCEPTED);
                    player.func_145747_a(new TextComponentString(TextFormatting.AQUA + "Phew..."));
                    ItemStack heldItem = player.func_184586_b(hand);
                    heldItem.func_190920_e(heldItem.func_190916_E() - 1);
                    tileEntity.clearItem();
                    player.func_184611_a(hand, heldItem);
                }
                break;
        }
    }

    private void explodeBench(World world, BlockPos pos, EntityPlayer player) {
        // With the config flag set, the block at pos is set to the default state of
        // Blocks.field_150350_a. An EntityTNTPrimed is then given func_184534_a(1), placed at
        // pos's integer coordinates and spawned. With the flag unset, only a message is sent and
        // the block is left in place.
        if(IxdeFenServerJobsMain.ModConfigChemist.ENABLE_MIXING_EXPLOSION) {
            player.func_145747_a(new TextComponentString(TextFormatting.RED + "Your mixing bench exploded!"));
            world.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
            EntityTNTPrimed tnt = new EntityTNTPrimed(world);
            tnt.func_184534_a(1);
            tnt.func_70012_b(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), 1.0F, 1.0F);
            world.func_72838_d(tnt);
        }
        else {
            player.func_145747_a(new TextComponentString(TextFormatting.RED + "Your mixing bench broke and made a loud sound in the distance!"));
        }
        // Runs on both branches, so the location is always reported: raw block coordinates joined
        // by commas, e.g. pos (10, 64, -5) gives "10,64,-5".
        String loc = pos.func_177958_n() + "," + pos.func_177956_o() + "," + pos.func_177952_p();
        APIHandler.notifyPoliceChemistBench(loc);
    }
}
