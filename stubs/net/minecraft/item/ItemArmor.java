// Stand-in for Minecraft 1.12.2's net.minecraft.item.ItemArmor: an armor piece for one slot, of an armor material.
package net.minecraft.item;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.util.SoundEvent;

public class ItemArmor extends Item
{
	public final EntityEquipmentSlot field_77881_a;
	private final ItemArmor.ArmorMaterial material;

	public ItemArmor(ItemArmor.ArmorMaterial material, int renderIndex, EntityEquipmentSlot equipmentSlot)
	{
		this.material = material;
		this.field_77881_a = equipmentSlot;
		this.field_77777_bU = 1;
	}

	/** getEquipmentSlot */
	public EntityEquipmentSlot func_185083_B_()
	{
		return field_77881_a;
	}

	/** getArmorMaterial */
	public ItemArmor.ArmorMaterial func_82812_d()
	{
		return material;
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
		private final String textureName;
		private final int maxDamageFactor;
		private final int[] damageReductionAmountArray;
		private final int enchantability;
		private final SoundEvent soundEvent;
		private final float toughness;

		public ArmorMaterial(String name, String textureName, int durability, int[] reductionAmounts, int enchantability, SoundEvent soundOnEquip, float toughness)
		{
			this.name = name;
			this.textureName = textureName;
			this.maxDamageFactor = durability;
			this.damageReductionAmountArray = reductionAmounts.clone();
			this.enchantability = enchantability;
			this.soundEvent = soundOnEquip;
			this.toughness = toughness;
		}

		public String name()
		{
			return name;
		}

		/** getDamageReductionAmount: protection for a slot (array order feet, legs, chest, head). */
		public int func_78044_b(EntityEquipmentSlot slot)
		{
			return slot.func_188453_a() == EntityEquipmentSlot.Type.ARMOR ? damageReductionAmountArray[slot.func_188454_b()] : 0;
		}

		/** getName: the texture name */
		public String func_179242_c()
		{
			return textureName;
		}

		/** getSoundEvent */
		public SoundEvent func_185017_b()
		{
			return soundEvent;
		}

		/** getToughness */
		public float func_189416_e()
		{
			return toughness;
		}

		@Override
		public String toString()
		{
			return name;
		}
	}
}
