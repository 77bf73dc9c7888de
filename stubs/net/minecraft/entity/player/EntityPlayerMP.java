// Stand-in for Minecraft 1.12.2's net.minecraft.entity.player.EntityPlayerMP: a player on the server, with its connection and open containers.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.inventory.ContainerChest;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.network.NetworkManager;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.WorldServer;

public class EntityPlayerMP extends EntityPlayer
{
	public NetHandlerPlayServer field_71135_a;
	public final MinecraftServer field_71133_b;
	private int currentWindowId;

	/** A player in the world, not yet in the player list (PlayerList.playerLoggedIn adds it); makes its connection. */
	public EntityPlayerMP(MinecraftServer server, WorldServer world, GameProfile profile)
	{
		super(world, profile);
		this.field_71133_b = server;
		new NetHandlerPlayServer(server, new NetworkManager(), this);
	}

	@Override
	public MinecraftServer func_184102_h()
	{
		return field_71133_b;
	}

	/** getNextWindowId */
	public void func_71117_bO()
	{
		this.currentWindowId = currentWindowId % 100 + 1;
	}

	/** displayGUIChest: opens the inventory as a container and prints its slots. */
	@Override
	public void func_71007_a(IInventory chestInventory)
	{
		if (field_71070_bA != field_71069_bz)
		{
			func_71053_j();
		}
		func_71117_bO();
		ContainerChest container = new ContainerChest(field_71071_by, chestInventory, this);
		this.field_71070_bA = container;
		ITextComponent title = chestInventory.func_145748_c_();
		String name = title != null ? title.func_150260_c() : chestInventory.func_70005_c_();
		int size = chestInventory.func_70302_i_();
		// This prints the slots in place of the open-window packet vanilla sends, and the
		// container never gets a window id.
		MinecraftServer.OUT.accept("[container] " + func_70005_c_() + " opened " + name + " (" + size + " slots)");
		for (int i = 0; i < size; i++)
		{
			ItemStack stack = chestInventory.func_70301_a(i);
			if (!stack.func_190926_b())
			{
				NBTTagCompound owner = stack.func_179543_a("SkullOwner");
				MinecraftServer.OUT.accept("[container] slot " + i + ": " + stack.func_190916_E() + " x " + stack.func_77977_a()
					+ (owner != null ? " (SkullOwner " + owner.func_74779_i("Name") + ")" : ""));
			}
		}
	}

	/** closeScreen: closes the open container (its inventory's closeInventory runs). */
	@Override
	public void func_71053_j()
	{
		if (field_71070_bA != field_71069_bz)
		{
			field_71070_bA.func_75134_a(this);
		}
		super.func_71053_j();
	}
}
