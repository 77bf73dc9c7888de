/*
 * Lifts a mute by removing a name from the shared IxdeFenServerJobsMain.mutedPlayers collection.
 * With exactly one name and a sender that passes APIHandler.isFBI, it checks that the name is in
 * the collection. It then tells the target if they are online, confirms to the sender and removes
 * the name.
 */
package com.ixdefen.jobs.commands;

import com.ixdefen.jobs.APIHandler;
import com.ixdefen.jobs.IxdeFenServerJobsMain;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;

public class UnMuteCommand extends CommandBase {

    @Override
    public String func_71517_b() {
        return "unmute";
    }

    @Override
    public String func_71518_a(ICommandSender sender)
    {
        return "/unmute <player> - fbi command";
    }

    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args)
    {

        if (!server.func_71218_a(0).field_72995_K)
        {
            if (args.length == 1)
            {

                // The permission check comes before the membership check, so a sender without FBI
                // status never learns whether a name is muted.
                if (APIHandler.isFBI(sender.func_70005_c_()))
                {
                    // Membership and removal both use args[0] as typed, so it must equal the
                    // stored entry.
                    if (IxdeFenServerJobsMain.mutedPlayers.contains(args[0]))
                    {
                        EntityPlayer player = server.func_184103_al().func_152612_a(args[0]);
                        if (player != null)
                        {
                            player.func_145747_a(new TextComponentString(TextFormatting.LIGHT_PURPLE + "[Server] You are now able to chat again!"));
                        }

                        sender.func_145747_a(new TextComponentString(TextFormatting.LIGHT_PURPLE + "[Server] You have unmuted " + args[0]));
                        // Removal comes after both messages, and an offline target is still
                        // unmuted, only without being told.
                        IxdeFenServerJobsMain.mutedPlayers.remove(args[0]);
                    }
                    else
                    {
                        sender.func_145747_a(new TextComponentString(TextFormatting.RED + "[WARN] " + args[0] + " wasn't muted to begin with."));
                    }



                }
                else
                {
                    sender.func_145747_a(new TextComponentString(TextFormatting.RED  + "[WARN] Only official FBI members can use this command."));
                }
            }
            else
            {
                sender.func_145747_a(new TextComponentString(TextFormatting.RED  + "[WARN] Invalid argument length. unmute <player> <minutes>"));
            }
        }
        else
        {
            sender.func_145747_a(new TextComponentString(TextFormatting.RED  + "[WARN] The call was made on the wrong channel. Please contact host."));
        }
    }

    @Override
    public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, @Nullable BlockPos targetPos)
    {
        // Only online names are suggested, though a muted name may belong to an offline player.
        return args.length == 1
                ? func_71530_a(args, server.func_71213_z())
                : Collections.emptyList();
    }

}
