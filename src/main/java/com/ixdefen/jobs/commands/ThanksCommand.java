/*
 * Lets a sender thank one online player. With exactly one name that is found online, it sends a
 * please-wait message and calls APIHandler.thankPlayer with the sender's and the target's names.
 * Any other argument count, or an offline name, ends in one red warning, and completions list
 * online players for the first argument.
 */
package com.ixdefen.jobs.commands;

import com.ixdefen.jobs.APIHandler;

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

public class ThanksCommand extends CommandBase {

    @Override
    public String func_71517_b() {
        return "thanks";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/thanks [name] -> Give thanks to a playerhelper";
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) {

        if (!server.func_71218_a(0).field_72995_K)
        {
            if (args.length == 1)
            {
                // The lookup only proves that the target is online; APIHandler receives args[0] as
                // typed, not the found player's name.
                EntityPlayerMP player = server.func_184103_al().func_152612_a(args[0]);
                if (player == null)
                {
                    sender.func_145747_a(new TextComponentString(TextFormatting.RED  + "[WARN] You cannot thank an offline player. If you're positive he/she is online make sure you spelt the name correctly."));

                }
                else
                {
                    sender.func_145747_a(new TextComponentString(TextFormatting.DARK_GRAY + "[Server] Please wait..."));
                    // A sender who names themself passes every check here and still reaches
                    // APIHandler.
                    APIHandler.thankPlayer(sender.func_70005_c_(), args[0]);
                }

            }
            else
            {
                sender.func_145747_a(new TextComponentString(TextFormatting.RED  + "[WARN] You must include the name of the user. Ex: /thanks BlockBuilder42"));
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
        // Names are suggested for the first argument only; later positions get an empty typed
        // list.
        return args.length == 1
                ? func_71530_a(args, server.func_71213_z())
                : Collections.<String>emptyList();
    }

}
