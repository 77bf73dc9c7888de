// Stand-in for Forge 14.23's net.minecraftforge.fml.common.registry.GameRegistry: tile entity classes by id.
package net.minecraftforge.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

public class GameRegistry
{
	private static final Map<ResourceLocation, Class<? extends TileEntity>> TILE_ENTITIES = new LinkedHashMap<ResourceLocation, Class<? extends TileEntity>>();

	/** Registers a tile entity class under an id, which its NBT then carries; a second class for the same id is an error. */
	public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, ResourceLocation key)
	{
		synchronized (TILE_ENTITIES)
		{
			Class<? extends TileEntity> old = TILE_ENTITIES.get(key);
			if (old != null && old != tileEntityClass)
			{
				throw new IllegalArgumentException("Tile entity id " + key + " is already registered to " + old.getName());
			}
			TILE_ENTITIES.put(key, tileEntityClass);
		}
		TileEntity.func_190560_a(key.toString(), tileEntityClass);
	}

	/** The old form: an id without a domain is kept in "minecraft". */
	@Deprecated
	public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, String key)
	{
		registerTileEntity(tileEntityClass, new ResourceLocation(key));
	}
}
