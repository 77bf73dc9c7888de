// Stand-in for Forge 14.23's net.minecraftforge.client.model.ModelLoader: remembers which model each item and metadata shows (nothing is rendered).
package net.minecraftforge.client.model;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ModelLoader
{
	private static final Map<Item, Map<Integer, ModelResourceLocation>> CUSTOM_MODELS = new HashMap<Item, Map<Integer, ModelResourceLocation>>();

	public static synchronized void setCustomModelResourceLocation(Item item, int metadata, ModelResourceLocation model)
	{
		Map<Integer, ModelResourceLocation> byMeta = CUSTOM_MODELS.get(item);
		if (byMeta == null)
		{
			byMeta = new HashMap<Integer, ModelResourceLocation>();
			CUSTOM_MODELS.put(item, byMeta);
		}
		byMeta.put(metadata, model);
	}
}
