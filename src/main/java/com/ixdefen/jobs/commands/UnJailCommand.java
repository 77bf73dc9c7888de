/*
 * Releases a named player from jail through APIHandler.releasePlayerFromJail, passing the sender's
 * and target's names, but only when IxdeFenServerJobsMain.isInJail reports that name. Apart from
 * that, this class itself checks only the argument count and the world's field_72995_K.
 */
package com.ixdefen.jobs.commands;

import com.ixdefen.jobs.APIHandler;
import com.ixdefen.jobs.IxdeFenServerJobsMain;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;

public class UnJailCommand extends CommandBase {


    @Override
    public String func_71517_b() {
        return "unjail";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/unjail <name> - removed a player from jail";
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) {
        if (!server.func_71218_a(0).field_72995_K)
        {
            if (args.length != 1) {

                sender.func_145747_a(new TextComponentString(TextFormatting.RED  + "[WARN] Invalid argument length. /unjail <name>"));

            }
            else
            {
                // The please-wait message is sent before the jail check, so a sender who names
                // someone not in jail sees it followed by the warning.
                sender.func_145747_a(new TextComponentString(TextFormatting.DARK_GRAY + "[Server] Please wait..."));

                // The jail check goes by name and does not need the player to be online.
                if (IxdeFenServerJobsMain.isInJail(args[0])) {
                    // Nothing more is sent from here after the request.
                    APIHandler.releasePlayerFromJail(sender.func_70005_c_(), args[0]);
                }
                else
                {
                    sender.func_145747_a(new TextComponentString(TextFormatting.RED + "[WARN] Player is not in the jailing phase so you cannot release him."));

                }
            }
        }
        else
        {
            sender.func_145747_a(new TextComponentString(TextFormatting.RED + "[WARN] The call was made on the wrong channel. Please contact host."));

        }

    }

    @Override
    public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, @Nullable BlockPos targetPos)
    {
        // Only online names are suggested.
        return args.length == 1
                ? func_71530_a(args, server.func_71213_z())
                : Collections.emptyList();
    }

}
