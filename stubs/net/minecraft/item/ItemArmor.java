// Stand-in for Minecraft 1.12.2's net.minecraft.item.ItemArmor: an armor piece for one slot, of an armor material.
package net.minecraft.item;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.util.SoundEvent;

public class ItemArmor extends Item
{
	public final EntityEquipmentSlot field_77881_a;

	public ItemArmor(ItemArmor.ArmorMaterial material, int renderIndex, EntityEquipmentSlot equipmentSlot)
	{
		// Material and render index are ignored, unlike vanilla.
		this.field_77881_a = equipmentSlot;
		this.field_77777_bU = 1;
	}

	@Override
	public EntityEquipmentSlot getEquipmentSlot(ItemStack stack)
	{
		return field_77881_a;
	}

	/** Stand-in for ItemArmor.ArmorMaterial: an armor material (Forge's EnumHelper makes new ones). */
	public static class ArmorMaterial
	{
		private final String name;

		public ArmorMaterial(String name, String textureName, int durability, int[] reductionAmounts, int enchantability, SoundEvent soundOnEquip, float toughness)
		{
			this.name = name;
		}

		public String name()
		{
			return name;
		}

		@Override
		public String toString()
		{
			return name;
		}
	}
}
