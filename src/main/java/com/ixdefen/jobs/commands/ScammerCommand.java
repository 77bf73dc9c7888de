/*
 * Sends a scammer-job buy request to APIHandler.buyScammerItem, passing the sender's name and the
 * second argument, after first showing a please-wait message.
 */
package com.ixdefen.jobs.commands;

import com.ixdefen.jobs.APIHandler;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;

public class ScammerCommand extends CommandBase {

    @Override
    public String func_71517_b() {
        return "scammer";
    }

    @Override
    public String func_71518_a(ICommandSender sender)
    {
        return "/scammer - command only used by the scammer job";
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {

        if (!server.func_71218_a(0).field_72995_K)
        {
            // Any argument count other than two does nothing at all, and no message is sent back.
            if (args.length == 2)
            {
                // The comparison is case sensitive, so "BUY item" reaches the warning branch
                // below.
                if (args[0].equals("buy")) {
                    sender.func_145747_a(new TextComponentString(TextFormatting.DARK_GRAY + "[Server] Please wait..."));
                    // args[1] is handed over unchecked, and this method sends nothing after the
                    // call.
                    APIHandler.buyScammerItem(sender.func_70005_c_(), args[1]);
                }
                else
                {
                    sender.func_145747_a(new TextComponentString(TextFormatting.RED + "[WARN] Invalid argument length"));

                }
            }
        }
        else
        {
            sender.func_145747_a(new TextComponentString(TextFormatting.RED  + "[WARN] The call was made on the wrong channel. Please contact host."));

        }

    }
}
