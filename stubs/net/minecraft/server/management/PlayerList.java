// Stand-in for Minecraft 1.12.2's net.minecraft.server.management.PlayerList: the players online.
package net.minecraft.server.management;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.ITextComponent;

public class PlayerList
{
	private final List<EntityPlayerMP> playerEntityList = new CopyOnWriteArrayList<EntityPlayerMP>();

	public PlayerList(MinecraftServer server)
	{
	}

	/** playerLoggedIn: joins the list and spawns in its world. */
	public void func_72377_c(EntityPlayerMP player)
	{
		playerEntityList.add(player);
		player.field_70170_p.func_72838_d(player);
	}

	/** playerLoggedOut: leaves its world and the list. */
	public void func_72367_e(EntityPlayerMP player)
	{
		player.field_70170_p.func_72973_f(player);
		playerEntityList.remove(player);
	}

	/** getPlayers: the live list (safe to iterate while players join or leave). */
	public List<EntityPlayerMP> func_181057_v()
	{
		return playerEntityList;
	}

	/** getPlayerByUsername: ignoring case; null when not online. */
	@Nullable
	public EntityPlayerMP func_152612_a(String name)
	{
		for (EntityPlayerMP player : playerEntityList)
		{
			if (player.func_70005_c_().equalsIgnoreCase(name))
			{
				return player;
			}
		}
		return null;
	}

	/** getOnlinePlayerNames */
	public String[] func_72369_d()
	{
		EntityPlayerMP[] players = playerEntityList.toArray(new EntityPlayerMP[0]);
		String[] names = new String[players.length];
		for (int i = 0; i < names.length; i++)
		{
			names[i] = players[i].func_70005_c_();
		}
		return names;
	}

	/** sendMessage to every player. */
	public void func_148539_a(ITextComponent component)
	{
		// Unlike vanilla, the server's own output gets no copy.
		for (EntityPlayerMP player : playerEntityList)
		{
			player.func_145747_a(component);
		}
	}
}
