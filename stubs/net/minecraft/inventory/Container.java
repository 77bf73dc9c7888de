// Stand-in for Minecraft 1.12.2's net.minecraft.inventory.Container: an open inventory screen's server side.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;

public abstract class Container
{
	/** onContainerClosed */
	public void func_75134_a(EntityPlayer player)
	{
	}
}
