// Stand-in for Minecraft 1.12.2's net.minecraft.item.ItemSword: a sword of a tool material; one a stack.
package net.minecraft.item;

public class ItemSword extends Item
{
	private final Item.ToolMaterial material;

	public ItemSword(Item.ToolMaterial material)
	{
		this.material = material;
		// Unlike vanilla, no durability is set.
		this.field_77777_bU = 1;
	}

	/** getAttackDamage */
	public float func_150931_i()
	{
		return material.func_78000_c();
	}
}
