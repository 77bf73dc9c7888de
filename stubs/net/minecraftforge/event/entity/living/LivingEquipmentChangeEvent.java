// Stand-in for Forge 14.23's net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent: the stack in an equipment slot changed.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;

public class LivingEquipmentChangeEvent extends LivingEvent
{
	private final EntityEquipmentSlot slot;
	private final ItemStack from;
	private final ItemStack to;

	public LivingEquipmentChangeEvent(EntityLivingBase entity, EntityEquipmentSlot slot, ItemStack from, ItemStack to)
	{
		super(entity);
		this.slot = slot;
		this.from = from;
		this.to = to;
	}

	public EntityEquipmentSlot getSlot()
	{
		return slot;
	}

	public ItemStack getFrom()
	{
		return from;
	}

	public ItemStack getTo()
	{
		return to;
	}
}
