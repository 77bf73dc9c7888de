// Stand-in for Forge 14.23's net.minecraftforge.fml.common.registry.ForgeRegistries: the game's registries of blocks, items, potions and sounds.
package net.minecraftforge.fml.common.registry;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.potion.Potion;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * Only four registries exist here, as plain maps; Forge has many more, with numeric ids.
 */
public class ForgeRegistries
{
	public static final IForgeRegistry<Block> BLOCKS = new ForgeRegistry<Block>(Block.class);
	public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<Item>(Item.class);
	public static final IForgeRegistry<Potion> POTIONS = new ForgeRegistry<Potion>(Potion.class);
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<SoundEvent>(SoundEvent.class);
}
