// Stand-in for Minecraft 1.12.2's net.minecraft.command.ICommandSender: who runs a command (a player or the server).
package net.minecraft.command;

import javax.annotation.Nullable;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

public interface ICommandSender
{
	/** getName */
	String func_70005_c_();

	/** getDisplayName */
	default ITextComponent func_145748_c_()
	{
		return new TextComponentString(func_70005_c_());
	}

	/** sendMessage */
	default void func_145747_a(ITextComponent component)
	{
	}

	/** getPosition */
	default BlockPos func_180425_c()
	{
		return BlockPos.field_177992_a;
	}

	/** getEntityWorld */
	World func_130014_f_();

	/** getServer */
	@Nullable
	MinecraftServer func_184102_h();
}
