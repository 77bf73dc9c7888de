package com.ixdefen.jobs.util;

import com.ixdefen.jobs.blocks.ModBlocks;
import com.ixdefen.jobs.items.ModItems;
import com.ixdefen.jobs.potions.ModPotions;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.potion.Potion;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Registered as a class by the main mod class, so only these static methods are called. Blocks are
 * registered before items, which lets the item event add the blocks' item forms.
 */
public class RegistrationHandler {

    @SubscribeEvent
    public static void registerBlocks(RegistryEvent.Register<Block> event) {
        // Fires before the item event, so the blocks exist when their item forms are made.
        ModBlocks.register(event.getRegistry());
    }

    @SubscribeEvent
    public static void registerItems(RegistryEvent.Register<Item> event) {
        ModItems.register(event.getRegistry());
        // Must stay in the item event: item forms are items and go into the item registry.
        ModBlocks.registerItemBlocks(event.getRegistry());
    }

    @SubscribeEvent
    public static void registerPotions(RegistryEvent.Register<Potion> event) {
        ModPotions.register(event.getRegistry());
    }

    /**
     * Models exist only on the client; the event is never fired on a dedicated server.
     */
    @SubscribeEvent
    @SideOnly(Side.CLIENT)
    public static void registerModels(ModelRegistryEvent event) {
        // Runs after registration, so Item.func_150898_a finds the registered item forms.
        ModItems.registerModels();
        ModBlocks.registerModels();
    }
}
