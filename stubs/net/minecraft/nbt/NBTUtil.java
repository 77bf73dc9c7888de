// Stand-in for Minecraft 1.12.2's net.minecraft.nbt.NBTUtil: writes a player profile into a compound.
package net.minecraft.nbt;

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
		// Profile properties are not written, unlike vanilla.
		return tag;
	}
}
