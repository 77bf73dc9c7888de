// Stand-in for Minecraft 1.12.2's net.minecraft.client.renderer.block.model.ModelResourceLocation: a model's location plus its variant ("jobs:handcuffs#inventory").
package net.minecraft.client.renderer.block.model;

import java.util.Locale;

import net.minecraft.util.ResourceLocation;

public class ModelResourceLocation extends ResourceLocation
{
	private final String variant;

	public ModelResourceLocation(String location, String variantIn)
	{
		super(location);
		this.variant = variantIn.toLowerCase(Locale.ROOT);
	}

	@Override
	public String toString()
	{
		return super.toString() + "#" + this.variant;
	}
}
