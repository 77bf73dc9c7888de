/*
 * Handles "/maxjail <player>" with the same checks in the same order as the jail command: world
 * flag, exactly one argument, handcuffs by name, target found by name, and target in dimension 0.
 * When all pass it calls APIHandler.jailPlayer with the sender's name, the target and true.
 */
package com.ixdefen.jobs.commands;

import com.ixdefen.jobs.APIHandler;
import com.ixdefen.jobs.IxdeFenServerJobsMain;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;

public class MaxJailCommand extends CommandBase {

    @Override
    public String func_71517_b() {
        return "maxjail";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/maxjail <player> -> fbi command";
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) {
        // A true field_72995_K on the world from server.func_71218_a(0) gives the wrong-channel
        // warning and nothing else runs.
        if(!server.func_71218_a(0).field_72995_K) {
            if(args.length == 1) {
                // Handcuffs are checked by name before the lookup, so this warning can show for a
                // name the lookup would not find.
                if(IxdeFenServerJobsMain.hasHandcuffsOn(args[0])) {
                    EntityPlayerMP player = server.func_184103_al().func_152612_a(args[0]);
                    if(player != null) {
                        // Only dimension 0 passes; any other value gets the warning to meet in the
                        // overworld, since that message says players can't be moved between
                        // dimensions.
                        if(player.field_70170_p.field_73011_w.getDimension() == 0) {
                            sender.func_145747_a(new TextComponentString(TextFormatting.DARK_GRAY + "[Server] Please wait..."));
                            // Passing true as the third argument is the only difference from the
                            // jail command's call.
                            APIHandler.jailPlayer(sender.func_70005_c_(), args[0], true);
                        }else{
                            sender.func_145747_a(new TextComponentString(TextFormatting.RED + "[WARN] As of right now, we cannot teleport players via dimensions. Please inform the criminal to meet you at the overworld."));
                        }
                    }
                }else{
                    sender.func_145747_a(new TextComponentString(TextFormatting.RED + "[WARN] Max Jailing only works when the player has handcuffs on."));
                }
            }else{
                sender.func_145747_a(new TextComponentString(TextFormatting.RED + "[WARN] Invalid argument length passed."));
            }
        }else{
            sender.func_145747_a(new TextComponentString(TextFormatting.RED + "[WARN] The call was made on the wrong channel. Please contact host."));
        }
    }

    @Override
    public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, @Nullable BlockPos targetPos) {
        if(args.length == 1) return func_71530_a(args, server.func_71213_z());
        return Collections.emptyList();
    }
}
