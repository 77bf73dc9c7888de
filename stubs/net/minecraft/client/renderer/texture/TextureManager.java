// Stand-in for Minecraft 1.12.2's net.minecraft.client.renderer.texture.TextureManager: binds textures by location, remembering the last one bound.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager
{
	private ResourceLocation bound;

	/** bindTexture */
	public void func_110577_a(ResourceLocation resource)
	{
		this.bound = resource;
	}

	/** Stand-in only: the texture bound last, or null. */
	public ResourceLocation getBoundTexture()
	{
		return this.bound;
	}
}
