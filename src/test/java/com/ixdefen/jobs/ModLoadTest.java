/*
 * Checks that the mod's items, blocks, potions, sounds, commands and tile entity are registered on
 * the shared server, that the listener passes a pushed line on to the named player's chat, and
 * that the test config applies: the backend is on localhost and there is no gold workbench.
 */
package com.ixdefen.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ixdefen.jobs.blocks.ModBlocks;
import com.ixdefen.jobs.items.ModItems;
import com.ixdefen.jobs.potions.ModPotions;
import com.ixdefen.jobs.util.JobSounds;

import java.util.Arrays;

import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import org.junit.Test;

/** The mod loads, and the test config's settings take effect. */
public class ModLoadTest extends HostTest
{

	@Test
	public void modRegistersItsContentAndListens() throws Exception
	{
		// assertSame shows that the registries hold the mod's own instances, not just objects with
		// matching names.
		assertSame(ModItems.handcuffs, Item.func_111206_d("jobs:handcuffs"));
		assertSame(ModItems.trailmix_pure, Item.func_111206_d("jobs:trailmix_pure"));
		assertSame(ModBlocks.chemistWorkbenchDirt, ((ItemBlock) Item.func_111206_d("jobs:chemist_workbench_dirt")).func_179223_d());
		assertSame(ModBlocks.scamazonBox, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("jobs:scamazon_box")));
		assertSame(ModPotions.milk_splash_potion, ForgeRegistries.POTIONS.getValue(new ResourceLocation("jobs:milk_splash_potion")));
		assertSame(JobSounds.TRAILMIXED, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("jobs:jobs.chemist.trailmixed")));
		// The whole list of command names must be present in the server's command map.
		assertTrue(host.server().func_71187_D().func_71555_a().keySet().containsAll(Arrays.asList("job", "thanks", "teamtrees", "hits",
			"hit", "spawnhead", "scammer", "jail", "ticket", "unjail", "chemist", "uncuff", "mute", "unmute", "maxjail", "whereis", "invsearch")));

		// A placed bench holds the registered tile
		run("login Load", "Load hold jobs:chemist_workbench_iron", "Load place 400 64 400");
		// Writing the tile to NBT gives its registered id, which must end in jobsdisplay.
		NBTTagCompound tile = host.server().func_71218_a(0).func_175625_s(new BlockPos(400, 64, 400)).func_189515_b(new NBTTagCompound());
		assertTrue(tile.func_74779_i("id").endsWith("jobsdisplay"));

		// Run only to reset the await mark, so the pushed line is looked for from this point on.
		run("wait 0");
		// A listener line addressed to Load, whose text must then show up in Load's chat.
		push("Load;GOLD;Hello from the backend;false");
		await("[Load] Hello from the backend");
	}

	@Test
	public void testConfigTakesEffect() throws Exception
	{
		// Development backend, no gold bench
		assertEquals("http://localhost:25580", References.getLocalIP());
		// Holding the gold bench fails as an unknown item, and the block registry has no such
		// block either.
		run("login Jailed", "Jailed hold jobs:chemist_workbench_gold");
		await("[error] unknown item jobs:chemist_workbench_gold");
		assertNull(ForgeRegistries.BLOCKS.getValue(new ResourceLocation("jobs:chemist_workbench_gold")));
	}
}
