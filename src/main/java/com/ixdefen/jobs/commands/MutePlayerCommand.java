/*
 * Handles the mute command. With exactly a player name and a whole number of minutes, it checks
 * that the named player is online and that the sender passes APIHandler.isFBI. It then tells the
 * target, starts a MuteThread with the name, minutes and server, and confirms to the sender. Every
 * failed check instead ends in one red warning to the sender, and func_184883_a offers online
 * player names for the first argument only.
 */
package com.ixdefen.jobs.commands;

import com.ixdefen.jobs.APIHandler;
import com.ixdefen.jobs.network.java.MuteThread;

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

public class MutePlayerCommand extends CommandBase {


    @Override
    public String func_71517_b() {
        return "mute";
    }

    @Override
    public String func_71518_a(ICommandSender sender)
    {
        return "/mute <player> <minutes> - fbi command";
    }

    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args)
    {

        // When field_72995_K of world 0 is true, none of the checks run and the sender only gets
        // the wrong-channel warning.
        if (!server.func_71218_a(0).field_72995_K)
        {
            if (args.length == 2)
            {
                EntityPlayer player = server.func_184103_al().func_152612_a(args[0]);
                if (player != null)
                {
                    // The permission check comes after the player lookup, so a sender without FBI
                    // status who names an offline player sees the not-found warning, not the
                    // permission one.
                    if (APIHandler.isFBI(sender.func_70005_c_()))
                    {

                        try {
                            // A value such as "ten" throws NumberFormatException here, before any
                            // message is sent or thread started, so the target is told nothing;
                            // zero or negative numbers are passed on unchanged.
                            int min = Integer.parseInt(args[1]);
                            player.func_145747_a(new TextComponentString(TextFormatting.RED + "[Server] You have been muted for " + min + " minute(s)."));
                            // The thread gets args[0] exactly as typed, not the found player's own
                            // name.
                            MuteThread mute = new MuteThread(args[0], min, server);
                            mute.start();

                            // This reports args[1] as typed, so an entry of "05" shows as 05 here
                            // while the target was told 5.
                            sender.func_145747_a(new TextComponentString(TextFormatting.AQUA + "[Server] " + args[0] + " has been muted for " + args[1] + " minutes."));

                        }
                        catch (NumberFormatException err)
                        {
                            sender.func_145747_a(new TextComponentString(TextFormatting.RED + "[WARN] Invalid minutes entered!"));
                        }


                    }
                    else
                    {
                        sender.func_145747_a(new TextComponentString(TextFormatting.RED  + "[WARN] Only official FBI members can use this command."));
                    }
                }
                else
                {
                    sender.func_145747_a(new TextComponentString(TextFormatting.RED + "[WARN] Unable to find this player on the server!"));
                }


            }
            else
            {
                sender.func_145747_a(new TextComponentString(TextFormatting.RED + "[WARN] Invalid argument length. /mute <player> <minutes>"));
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
        return args.length == 1
                ? func_71530_a(args, server.func_71213_z())
                : Collections.emptyList();
    }

}
