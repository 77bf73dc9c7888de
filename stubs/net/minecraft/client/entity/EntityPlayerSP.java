// Stand-in for Minecraft 1.12.2's net.minecraft.client.entity.EntityPlayerSP: the client's own player; its chat and commands go to the server as that player's.
package net.minecraft.client.entity;

import com.mojang.authlib.GameProfile;

import console.Host;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class EntityPlayerSP extends EntityPlayer
{
	/** mc */
	protected final Minecraft field_71159_c;

	public EntityPlayerSP(Minecraft mcIn, World worldIn, GameProfile profile)
	{
		super(worldIn, profile);
		this.field_71159_c = mcIn;
	}

	/** sendChatMessage: to the server; a "/" line is a command. */
	public void func_71165_d(String message)
	{
		Host host = Host.get();
		if (message.startsWith("/"))
		{
			host.run(func_70005_c_() + " " + message);
		}
		else
		{
			host.run(func_70005_c_() + " say " + message);
		}
	}

	/** closeScreen: the open container screen closes. */
	@Override
	public void func_71053_j()
	{
		super.func_71053_j();
		this.field_71159_c.func_147108_a(null);
	}
}
