/*
 * Lets a police or FBI player open a view of another handcuffed player's inventory. Checks run in
 * order: the world flag, the sender's role through APIHandler.isPoliceOrFBI, exactly one argument,
 * the target found by name, then IxdeFenServerJobsMain.hasHandcuffsOn. The first check that fails
 * sends its warning. When all pass, the target is told of the search and an InvSearchHandler built
 * from target and officer is handed to the officer.
 */
package com.ixdefen.jobs.commands;

import com.ixdefen.jobs.APIHandler;
import com.ixdefen.jobs.IxdeFenServerJobsMain;
import com.ixdefen.jobs.events.InvSearchHandler;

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

public class InvSearchCommand extends CommandBase {

    @Override
    public String func_71517_b() {
        return "invsearch";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/invsearch [player] -> Cop command";
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
        if(!server.func_71218_a(0).field_72995_K) {
            // The role lookup runs before the argument count is checked, so even a malformed
            // command leads to an APIHandler call.
            boolean isCopOrFBI = APIHandler.isPoliceOrFBI(sender.func_70005_c_());
            if(isCopOrFBI) {
                if(args.length == 1) {
                    // A null result is treated as the target being offline and gives the warning
                    // below.
                    EntityPlayerMP player = server.func_184103_al().func_152612_a(args[0]);
                    if(player != null) {
                        // Handcuffs are checked by name, and only after the target lookup has
                        // returned a player.
                        if(IxdeFenServerJobsMain.hasHandcuffsOn(args[0])) {
                            player.func_145747_a(new TextComponentString(TextFormatting.DARK_AQUA + "[Justice System] Your inventory is being searched by the cop/fbi. We do this to ensure no player has trailmix, illegal items, or stolen goods. It is truly for your safety."));
                            // The sender is resolved to a player entity by name, and the view only
                            // opens when that lookup is not null.
                            EntityPlayerMP officer = server.func_184103_al().func_152612_a(sender.func_70005_c_());
                            if(officer != null) {
                                // func_71053_j runs only when field_71070_bA and field_71069_bz
                                // differ, and always before func_71117_bO and the handler set-up
                                // below.
                                if(officer.field_71070_bA != officer.field_71069_bz) officer.func_71053_j();
                                officer.func_71117_bO();
                                // The constructor takes the searched player first and the officer
                                // second.
                                InvSearchHandler chest = new InvSearchHandler(player, officer);
                                officer.func_71007_a(chest);
                            }
                        }else{
                            sender.func_145747_a(new TextComponentString(TextFormatting.RED + "[WARN] You can only search players that have handcuffs on."));
                        }
                    }else{
                        sender.func_145747_a(new TextComponentString(TextFormatting.RED + "[WARN] The player is not online so you cannot search his/her inventory."));
                    }
                }else{
                    sender.func_145747_a(new TextComponentString(TextFormatting.RED + "[WARN] Invalid argument length past."));
                }
            }else{
                sender.func_145747_a(new TextComponentString(TextFormatting.RED + "[WARN] You are not a cop or fbi so you cannot use this command!"));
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
