/*
 * Handles "/jail <player>". After the world flag check it needs exactly one argument, a target
 * that IxdeFenServerJobsMain.hasHandcuffsOn accepts by name, that target found online by name, and
 * that target in dimension 0. It then calls APIHandler.jailPlayer with the sender's name, the
 * target and false. Failed checks send a warning except for the name lookup.
 */
package com.ixdefen.jobs.commands;

import com.ixdefen.jobs.APIHandler;
import com.ixdefen.jobs.IxdeFenServerJobsMain;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;

public class JailCommand extends CommandBase {

    @Override
    public String func_71517_b() {
        return "jail";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/jail <player> -> Only available for police & fbi players";
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
        if(!server.func_71218_a(0).field_72995_K) {
            if(args.length == 1) {
                // Handcuffs are checked before the player is looked up, so this warning can appear
                // for a name the lookup would not find.
                if(IxdeFenServerJobsMain.hasHandcuffsOn(args[0])) {
                    EntityPlayerMP player = server.func_184103_al().func_152612_a(args[0]);
                    if(player != null) {
                        // getDimension() must return 0; the warning states that players can't be
                        // moved across dimensions, so any other value stops here.
                        if(player.field_70170_p.field_73011_w.getDimension() == 0) {
                            sender.func_145747_a(new TextComponentString(TextFormatting.DARK_GRAY + "[Server] Please wait..."));
                            // The false third argument is what separates this call from
                            // MaxJailCommand, which passes true.
                            APIHandler.jailPlayer(sender.func_70005_c_(), args[0], false);
                        }else{
                            sender.func_145747_a(new TextComponentString(TextFormatting.RED + "[WARN] As of right now, we cannot teleport players via dimensions. Please inform the criminal to meet you at the overworld."));
                        }
                    }
                }else{
                    sender.func_145747_a(new TextComponentString(TextFormatting.RED + "[WARN] Jailing only works when the player has handcuffs on."));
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
