// Stand-in for Minecraft 1.12.2's net.minecraft.inventory.EntityEquipmentSlot: hands and armor slots.
package net.minecraft.inventory;

public enum EntityEquipmentSlot
{
	/**
	 * Vanilla also keeps a slot offset, dropped here.
	 */
	MAINHAND(Type.HAND, 0, "mainhand"),
	OFFHAND(Type.HAND, 1, "offhand"),
	FEET(Type.ARMOR, 0, "feet"),
	LEGS(Type.ARMOR, 1, "legs"),
	CHEST(Type.ARMOR, 2, "chest"),
	HEAD(Type.ARMOR, 3, "head");

	private final Type slotType;
	private final int index;
	private final String name;

	EntityEquipmentSlot(Type slotType, int index, String name)
	{
		this.slotType = slotType;
		this.index = index;
		this.name = name;
	}

	/** getSlotType */
	public Type func_188453_a()
	{
		return slotType;
	}

	/** getIndex: within its type (armor: feet 0 to head 3). */
	public int func_188454_b()
	{
		return index;
	}

	/** getName */
	public String func_188450_d()
	{
		return name;
	}

	/** fromString: by lower-case name ("head", "mainhand"). */
	public static EntityEquipmentSlot func_188451_a(String name)
	{
		for (EntityEquipmentSlot slot : values())
		{
			if (slot.name.equals(name))
			{
				return slot;
			}
		}
		throw new IllegalArgumentException("Invalid slot '" + name + "'");
	}

	public enum Type
	{
		HAND,
		ARMOR
	}
}
