// Stand-in for Minecraft 1.12.2's net.minecraft.inventory.ContainerChest: a chest-like inventory opened by a player.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;

public class ContainerChest extends Container
{
	private final IInventory lowerChestInventory;

	/** Opens the chest inventory for the player (openInventory). */
	public ContainerChest(IInventory playerInventory, IInventory chestInventory, EntityPlayer player)
	{
		// Adds no slots, unlike vanilla.
		this.lowerChestInventory = chestInventory;
		chestInventory.func_174889_b(player);
	}

	/** Closes the chest inventory (closeInventory). */
	@Override
	public void func_75134_a(EntityPlayer player)
	{
		super.func_75134_a(player);
		lowerChestInventory.func_174886_c(player);
	}
}
