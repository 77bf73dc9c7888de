/*
 * Defines the "hits" command, which reads no arguments. After the same world flag check the other
 * commands use and a wait notice, it passes only the sender's name to APIHandler.getHits.
 */
package com.ixdefen.jobs.commands;

import com.ixdefen.jobs.APIHandler;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;

public class HitsCommand extends CommandBase {

    @Override
    public String func_71517_b() {
        return "hits";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/hits -> Hitmam command for checking the latest hits";
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
        // A true field_72995_K on the world from server.func_71218_a(0) stops the call with the
        // wrong-channel warning.
        if(!server.func_71218_a(0).field_72995_K) {
            sender.func_145747_a(new TextComponentString(TextFormatting.DARK_GRAY + "[Server] Please wait..."));
            APIHandler.getHits(sender.func_70005_c_());
        }else{
            sender.func_145747_a(new TextComponentString(TextFormatting.RED + "[WARN] The call was made on the wrong channel. Please contact host."));
        }
    }
}
