// Stand-in for Minecraft 1.12.2's net.minecraft.nbt.NBTUtil: writes and reads a player profile in a compound.
package net.minecraft.nbt;

import java.util.UUID;

import com.mojang.authlib.GameProfile;

public final class NBTUtil
{
	/** writeGameProfile: puts Name and Id (when known) into the tag and returns it. */
	public static NBTTagCompound func_180708_a(NBTTagCompound tag, GameProfile profile)
	{
		if (profile.getName() != null && !profile.getName().isEmpty())
		{
			tag.func_74778_a("Name", profile.getName());
		}
		if (profile.getId() != null)
		{
			tag.func_74778_a("Id", profile.getId().toString());
		}
		return tag;
	}

	/** readGameProfileFromNBT: the profile in the tag, or null when it names none. */
	public static GameProfile func_152459_a(NBTTagCompound tag)
	{
		String name = tag.func_74764_b("Name") ? tag.func_74779_i("Name") : null;
		UUID id = null;
		if (tag.func_74764_b("Id"))
		{
			try
			{
				id = UUID.fromString(tag.func_74779_i("Id"));
			}
			catch (IllegalArgumentException e)
			{
				id = null;
			}
		}
		return name == null && id == null ? null : new GameProfile(id, name);
	}
}
