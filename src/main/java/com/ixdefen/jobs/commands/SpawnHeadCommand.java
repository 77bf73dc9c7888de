/*
 * Gives the sender a head item bound to an online player's profile. With exactly one name, both
 * that player and a player with the sender's own name must be found online. The skull stack's
 * SkullOwner compound is filled from the target's profile, and the stack is then passed to the
 * requester's func_146097_a. Player names are offered as completions for the single argument.
 */
package com.ixdefen.jobs.commands;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTUtil;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;

public class SpawnHeadCommand extends CommandBase {


    @Override
    public String func_71517_b() {
        return "spawnhead";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/spawnhead <name> - admin command for spawning a player head";
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {

        if (!server.func_71218_a(0).field_72995_K)
        {
            if (args.length != 1) {
                sender.func_145747_a(new TextComponentString(TextFormatting.RED  + "[WARN] Invalid argument length. /spawnhead <name>"));

            }
            else
            {
                EntityPlayer player = server.func_184103_al().func_152612_a(args[0]);
                // The sender is looked up as a player by name, so a sender with no online player
                // of the same name gets the offline warning below even when the target is online.
                EntityPlayer requester = server.func_184103_al().func_152612_a(sender.func_70005_c_());

                if (player != null && requester != null)
                {

                    // metadata 3 is the player head variant of the skull item
                    ItemStack stack = new ItemStack(Items.field_151144_bL, 1, 3);
                    // The SkullOwner compound of the stack is filled with the found player's
                    // profile before the stack is handed over.
                    NBTUtil.func_180708_a(stack.func_190925_c("SkullOwner"), player.func_146103_bH());

                    // The stack always goes to the requester, never to the player whose head it
                    // is.
                    requester.func_146097_a(stack, true, false);

                }
                else
                {
                    sender.func_145747_a(new TextComponentString(TextFormatting.RED  + "[WARN] Player is offline so we cannot get his head!"));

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
        return args.length == 1
                ? func_71530_a(args, server.func_71213_z())
                : Collections.emptyList();
    }

}
