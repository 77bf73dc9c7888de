/*
 * Removes handcuffs from a named player. With exactly one name, it first checks
 * IxdeFenServerJobsMain.hasHandcuffsOn and then APIHandler.isPoliceOrFBI for the sender. Only then
 * does it call removeHandCuffPlayer and tell both sides. Cuff state is looked up by name, so the
 * target need not be online, and the freed-player message is sent only when the lookup finds them.
 */
package com.ixdefen.jobs.commands;

import com.ixdefen.jobs.APIHandler;
import com.ixdefen.jobs.IxdeFenServerJobsMain;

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

public class UnCuffPlayerCommand extends CommandBase {

    @Override
    public String func_71517_b() {
        return "uncuff";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/uncuff <name>";
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) {
        if (!server.func_71218_a(0).field_72995_K)
        {

            if (args.length != 1) {

                sender.func_145747_a(new TextComponentString(TextFormatting.RED  + "[WARN] Invalid argument length. /uncuff <name>"));

            }
            else
            {
                // Because cuffs are checked first, a sender without police or FBI status who names
                // an uncuffed player gets the no-cuffs warning.
                if (IxdeFenServerJobsMain.hasHandcuffsOn(args[0]))
                {
                    boolean permission = APIHandler.isPoliceOrFBI(sender.func_70005_c_());

                    if (permission)
                    {
                        // The state changes before any message is sent, so the sender's
                        // confirmation follows the removal call.
                        IxdeFenServerJobsMain.removeHandCuffPlayer(args[0]);
                        sender.func_145747_a(new TextComponentString(TextFormatting.AQUA + "[Server] You have uncuffed this player."));
                        EntityPlayer player = server.func_184103_al().func_152612_a(args[0]);
                        if (player != null)
                        {
                            // An offline target is still uncuffed; they are just not told.
                            player.func_145747_a(new TextComponentString(TextFormatting.AQUA + "[Server] You have been set free from " + sender.func_70005_c_()));
                        }

                    }
                    else
                    {
                        sender.func_145747_a(new TextComponentString(TextFormatting.RED  + "[WARN] You are not a cop or fbi so this command will not work for you."));
                    }


                }
                else
                {
                    sender.func_145747_a(new TextComponentString(TextFormatting.RED  + "[WARN] This player does not have cuffs to begin with."));

                }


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
        // Only online names are suggested, although the cuff check itself does not need the player
        // online.
        return args.length == 1
                ? func_71530_a(args, server.func_71213_z())
                : Collections.emptyList();
    }

}
