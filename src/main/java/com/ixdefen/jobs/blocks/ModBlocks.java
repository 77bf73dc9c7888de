package com.ixdefen.jobs.blocks;

import com.ixdefen.jobs.IxdeFenServerJobsMain.ModConfigChemist;
import com.ixdefen.jobs.blocks.chemist.BlockDisplay;
import com.ixdefen.jobs.blocks.chemist.BlockScamazon;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * Holds one shared instance of every block the mod adds. A bench switched off in the config is
 * left out of all three lists below, so it has no block, item form or model that session.
 */
public class ModBlocks {

    // SCAMMER
    public static BlockScamazon scamazonBox = new BlockScamazon("scamazon_box");

    // CHEMIST
    public static BlockDisplay chemistWorkbenchDirt = new BlockDisplay("chemist_workbench_dirt");
    /**
     * Every bench is built when this class loads, even one switched off. The flags decide only
     * whether it is registered.
     */
    public static BlockDisplay chemistWorkbenchIron = new BlockDisplay("chemist_workbench_iron");
    public static BlockDisplay chemistWorkbenchGold = new BlockDisplay("chemist_workbench_gold");
    public static BlockDisplay chemistWorkbenchDiamond = new BlockDisplay("chemist_workbench_diamond");

    /**
     * Must run while the block registry event is open; the config has been read by then.
     */
    public static void register(IForgeRegistry<Block> registry) {
        // The scamazon box has no config switch, so it is always registered.
        registry.register(scamazonBox);
        // The flags must hold the same values in all three methods. Otherwise a block ends up with
        // no item form, or a model is sought for an item that was never registered.
        if (ModConfigChemist.ENABLE_DIRT_BENCH) {
            registry.register(chemistWorkbenchDirt);
        }
        if (ModConfigChemist.ENABLE_IRON_BENCH) {
            registry.register(chemistWorkbenchIron);
        }
        if (ModConfigChemist.ENABLE_GOLD_BENCH) {
            registry.register(chemistWorkbenchGold);
        }
        if (ModConfigChemist.ENABLE_DIAMOND_BENCH) {
            registry.register(chemistWorkbenchDiamond);
        }
    }

    /**
     * Same blocks and same checks as register, during the item registry event.
     */
    public static void registerItemBlocks(IForgeRegistry<Item> registry) {
        // createItemBlock returns a new item on each call, so each block's item form is made
        // exactly once, here.
        registry.register(scamazonBox.createItemBlock());
        if (ModConfigChemist.ENABLE_DIRT_BENCH) {
            registry.register(chemistWorkbenchDirt.createItemBlock());
        }
        if (ModConfigChemist.ENABLE_IRON_BENCH) {
            registry.register(chemistWorkbenchIron.createItemBlock());
        }
        if (ModConfigChemist.ENABLE_GOLD_BENCH) {
            registry.register(chemistWorkbenchGold.createItemBlock());
        }
        if (ModConfigChemist.ENABLE_DIAMOND_BENCH) {
            registry.register(chemistWorkbenchDiamond.createItemBlock());
        }
    }

    /**
     * The item forms are found again from their blocks, so this must run after the items were
     * registered.
     */
    public static void registerModels() {
        // The flag checks mirror registerItemBlocks, so a lookup is made only for blocks whose
        // item forms were registered.
        scamazonBox.registerItemModel(Item.func_150898_a(scamazonBox));
        if (ModConfigChemist.ENABLE_DIRT_BENCH) {
            chemistWorkbenchDirt.registerItemModel(Item.func_150898_a(chemistWorkbenchDirt));
        }
        if (ModConfigChemist.ENABLE_IRON_BENCH) {
            chemistWorkbenchIron.registerItemModel(Item.func_150898_a(chemistWorkbenchIron));
        }
        if (ModConfigChemist.ENABLE_GOLD_BENCH) {
            chemistWorkbenchGold.registerItemModel(Item.func_150898_a(chemistWorkbenchGold));
        }
        if (ModConfigChemist.ENABLE_DIAMOND_BENCH) {
            chemistWorkbenchDiamond.registerItemModel(Item.func_150898_a(chemistWorkbenchDiamond));
        }
    }
}
