/*
 * Gives police or FBI senders a rough location for an online player and warns that player at the
 * same time. The target's block position is shifted on each axis by a random amount from the
 * world's generator. The same shifted numbers go to both the sender and the target, and the
 * dimension id is told only to the sender. This command has no field_72995_K world check.
 */
package com.ixdefen.jobs.commands;

import com.ixdefen.jobs.APIHandler;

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

public class WhereisCommand extends CommandBase {

    @Override
    public String func_71517_b() {
        return "whereis";
    }

    @Override
    public String func_71518_a(ICommandSender sender)
    {
        return "/whereis <playername> - cop and fbi command only";
    }

    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args)
    {
        if (args.length == 1)
        {
            EntityPlayer player = server.func_184103_al().func_152612_a(args[0]);
            if (player == null)
            {
                sender.func_145747_a(new TextComponentString(TextFormatting.RED + "[WARN] This player is not online you cannot get the coords."));
            }
            else
            {
                // The online check comes first, so any sender, with or without police or FBI
                // status, learns whether the name is online.
                Boolean isCopOrFBI = APIHandler.isPoliceOrFBI(sender.func_70005_c_());
                if (isCopOrFBI)
                {

                    int x = player.func_180425_c().func_177958_n();
                    int y = player.func_180425_c().func_177956_o();
                    int z = player.func_180425_c().func_177952_p();

                    // only an approximate position, within 250 blocks either way, is reported
                    x = x + (player.field_70170_p.field_73012_v.nextInt(501) - 250);
                    // nextInt(501) yields 0 to 500, so each shift runs from -250 to +250
                    // inclusive; a player at y 64 may be reported anywhere from -186 to 314.
                    y = y + (player.field_70170_p.field_73012_v.nextInt(501) - 250);
                    z = z + (player.field_70170_p.field_73012_v.nextInt(501) - 250);

                    // The dimension is taken from the target's own world, so the shifted
                    // coordinates refer to that dimension.
                    sender.func_145747_a(new TextComponentString(TextFormatting.AQUA + "[Server] A villager reported spotting the player around (x, y, z) " + x + ", " + y + ", " + z + " in dimension " + player.field_70170_p.field_73011_w.getDimension()));
                    // The target sees exactly the numbers the sender got, not their true position.
                    player.func_145747_a(new TextComponentString(TextFormatting.AQUA + "[Hacker] Yo, heads up. I got word that the cops and fbi are looking for you. They are getting your coords right now! This is what they think: (x, y, z) " + x + ", " + y + ", " + z));

                }
                else
                {
                    sender.func_145747_a(new TextComponentString(TextFormatting.RED + "[WARN] You are not a cop or FBI so you cannot get this information!"));
                }
            }

        }
        else
        {
            sender.func_145747_a(new TextComponentString(TextFormatting.RED + "[WARN] Invalid argument length. It is /whereis <playername>"));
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
