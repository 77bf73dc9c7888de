/*
 * Handles "/hit <player> <amount> <yes|no>" by checking, in order, the argument count, the yes/no
 * flag, the amount and the target name, and sending the warning of the first check that fails.
 * Only when every check passes are the sender's name, amount, target and flag handed to
 * APIHandler.placeHit. Tab completion offers values for the first and third arguments.
 */
package com.ixdefen.jobs.commands;

import com.ixdefen.jobs.APIHandler;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;

public class HitCommand extends CommandBase {

    @Override
    public String func_71517_b() {
        return "hit";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/hit <player> <amount> <private? yes = $250MC/no = free> Place a hit on a player.";
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) {
        if(!server.func_71218_a(0).field_72995_K) {
            // This notice goes out before any argument check, so a rejected command still shows it
            // ahead of its warning.
            sender.func_145747_a(new TextComponentString(TextFormatting.DARK_GRAY + "[Server] Please wait..."));
            if(args.length == 3) {
                // The match is exact and case-sensitive, so "Yes" or "NO" fall through to the
                // warning below.
                if(args[2].equals("yes") || args[2].equals("no")) {
                    try {
                        // Integer.parseInt throws for "1,000", "500$" or anything past the int
                        // range such as "3000000000", and all of these land in the
                        // NumberFormatException branch.
                        int amount = Integer.parseInt(args[1]);
                        // 250 is the lowest amount accepted: 249 and any negative number parse
                        // fine but are turned down here.
                        if(amount >= 250) {
                            // An exact, case-sensitive comparison against the one target name that
                            // is refused.
                            if(!args[0].equals("ExamplePlayer")) {
                                sender.func_145747_a(new TextComponentString(TextFormatting.DARK_GRAY + "[Server] Please wait..."));
                                APIHandler.placeHit(sender.func_70005_c_(), amount, args[0], args[2]);
                            }else{
                                sender.func_145747_a(new TextComponentString(TextFormatting.RED + "Umm.. you don't want to place a hit on this guy.. he's wiped a village with a single toothpick.. be careful with this one."));
                            }
                        }else{
                            sender.func_145747_a(new TextComponentString(TextFormatting.RED + "[WARN] This hit is too low and it is not worth a hitman's time."));
                        }
                    }catch (NumberFormatException err) {
                        sender.func_145747_a(new TextComponentString(TextFormatting.RED + "[WARN] Invalid amount passed. Do not use commas or letters. Here's an example: /hit ExamplePlayer 500 yes"));
                    }
                }else{
                    sender.func_145747_a(new TextComponentString(TextFormatting.RED + "[WARN] You must specified 'yes' or 'no' to being anonymous for $500MC. ex - /hit ExamplePlayer 500 yes"));
                }
            }else{
                sender.func_145747_a(new TextComponentString(TextFormatting.RED + "[WARN] Incomplete command. It's /hit <player> <amount> <private? yes/no>"));
            }
        }else {
            sender.func_145747_a(new TextComponentString(TextFormatting.RED + "[WARN] The call was made on the wrong channel. Please contact host."));
        }
    }

    @Override
    public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, @Nullable BlockPos targetPos) {
        if(args.length == 1) return func_71530_a(args, server.func_71213_z());
        if(args.length == 3) return func_71530_a(args, new String[]{"yes", "no"});
        return Collections.emptyList();
    }
}
