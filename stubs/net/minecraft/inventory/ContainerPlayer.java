// Stand-in for Minecraft 1.12.2's net.minecraft.inventory.ContainerPlayer: the player's own inventory screen.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;

public class ContainerPlayer extends Container
{
	/**
	 * Builds no slots, unlike vanilla.
	 */
	public ContainerPlayer(InventoryPlayer playerInventory, boolean localWorld, EntityPlayer player)
	{
	}
}
