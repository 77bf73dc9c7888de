/*
 * Registers a "chemist" command. It runs only when the world flag check passes and exactly two
 * arguments are given. It then passes the sender's name, the second argument and a text form of
 * the sender's position to APIHandler.getChemistItem; otherwise the sender gets a warning.
 */
package com.ixdefen.jobs.commands;

import com.ixdefen.jobs.APIHandler;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;

public class ChemistCommand extends CommandBase {

    @Override
    public String func_71517_b() {
        return "chemist";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/chemist -> Command for chemist. Check the doc for info.";
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) {
        // The command goes on only when field_72995_K of the world from server.func_71218_a(0) is
        // false; a true value gets the wrong-channel warning.
        if(!server.func_71218_a(0).field_72995_K) {
            if(args.length == 2) {
                sender.func_145747_a(new TextComponentString(TextFormatting.DARK_GRAY + "[Server] Please wait..."));
                // Joins the three coordinate values with commas and no spaces, so 10, 64 and -3
                // become "10,64,-3".
                String loc = sender.func_180425_c().func_177958_n() + "," + sender.func_180425_c().func_177956_o() + "," + sender.func_180425_c().func_177952_p();
                APIHandler.getChemistItem(sender.func_70005_c_(), args[1], loc);
            }else{
                sender.func_145747_a(new TextComponentString(TextFormatting.RED + "[WARN] Invalid argument length. Please check the docs."));
            }
        }else{
            sender.func_145747_a(new TextComponentString(TextFormatting.RED + "[WARN] The call was made on the wrong channel. Please contact host."));
        }
    }
}
