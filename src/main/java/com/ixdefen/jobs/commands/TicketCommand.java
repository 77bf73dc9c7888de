/*
 * Issues fines through APIHandler and lets players pay them. With two or more arguments it reads a
 * target name, an amount and optional reason words. The target must be online and, when
 * ModConfigJobs.TICKET_RANGE is set, also near the sender, before ticketPlayer parses the amount
 * and forwards everything. A single "pay" argument instead calls APIHandler.payOffTicket for the
 * sender, and completions offer online names first, then amounts from 100 to 800 in steps of 100.
 */
package com.ixdefen.jobs.commands;

import com.ixdefen.jobs.APIHandler;
import com.ixdefen.jobs.IxdeFenServerJobsMain;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;

public class TicketCommand extends CommandBase {


    @Override
    public String func_71517_b() {
        return "ticket";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/ticket <args>.. check the docs or discord for information";
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) {
        if (!server.func_71218_a(0).field_72995_K)
        {
            // Two or more arguments mean issuing a ticket; exactly one is valid only as "pay", and
            // zero falls through to the unknown-arguments warning.
            if (args.length > 1) {

                // The catch below handles the amount parse inside ticketPlayer, which runs only
                // after the online and range checks pass, so an offline target with a bad amount
                // gets the offline warning.
                try {
                    String playerName = args[0];
                    EntityPlayerMP player = server.func_184103_al().func_152612_a(playerName);
                    if (player != null) {

                        if (IxdeFenServerJobsMain.ModConfigJobs.TICKET_RANGE) {
                            // When no online player has the sender's name, nothing is sent back
                            // and no ticket is made.
                            EntityPlayer officer = server.func_184103_al().func_152612_a(sender.func_70005_c_());
                            if(officer != null)
                            {

                                // the ticketed player must be within this many blocks of the officer
                                double range = 12.0D;
                                // The search box is the officer's own box grown by 12 blocks along
                                // each axis, so it is a cube rather than a sphere: a target 12
                                // blocks east and 12 north still falls inside.
                                AxisAlignedBB area = officer.func_174813_aQ().func_72314_b(range, range, range);
                                List<EntityLivingBase> list = officer.field_70170_p.func_72872_a(EntityLivingBase.class, area);
                                // The officer's own body lies inside the box, so the list holds at
                                // least the officer, and a distant target normally ends in the
                                // not-in-range warning.
                                if (!list.isEmpty()) {
                                    boolean isInRange = false;
                                    for (EntityLivingBase entity : list) {
                                        // Names are compared exactly with String.equals, so a
                                        // capitalisation different from the typed name counts as
                                        // out of range.
                                        if (entity.func_70005_c_().equals(playerName)) {
                                            isInRange = true;
                                        }
                                    }

                                    if (isInRange) {

                                        ticketPlayer(args, sender, playerName);
                                    }
                                    else
                                    {
                                        sender.func_145747_a(new TextComponentString(TextFormatting.RED  + "[WARN] This player is not in range to ticket him/her."));

                                    }
                                }
                                else
                                {
                                    sender.func_145747_a(new TextComponentString(TextFormatting.RED  + "[WARN] No players within radius to ticket!"));
                                }
                            }
                        }
                        else
                        {
                            ticketPlayer(args, sender, playerName);
                        }
                    }
                    else {
                        sender.func_145747_a(new TextComponentString(TextFormatting.RED + "[WARN] You can only ticket a player that is online."));

                    }
                }
                catch (NumberFormatException err)
                {
                    sender.func_145747_a(new TextComponentString(TextFormatting.RED + "[WARN] Invalid ticket price entered. The command is /ticket <player> <amount> [short explanation...]"));
                }
            }
            else
            {
                if (args.length == 1 && args[0].equals("pay")) {

                    sender.func_145747_a(new TextComponentString(TextFormatting.DARK_GRAY + "[Server] Please wait..."));
                    APIHandler.payOffTicket(sender.func_70005_c_());


                }
                else
                {
                    sender.func_145747_a(new TextComponentString(TextFormatting.RED + "[WARN] Unknown command arguments passed."));

                }
            }
        }
        else
        {
            sender.func_145747_a(new TextComponentString(TextFormatting.RED  + "[WARN] The call was made on the wrong channel. Please contact host."));

        }

    }

    /**
     * Builds the reason from the words after the amount and sends the ticket request. It needs at
     * least two arguments, and a non-numeric amount throws NumberFormatException to the caller's
     * catch before any message goes out.
     */
    private void ticketPlayer(String[] args, ICommandSender sender, String playerName) {
        int amount = Integer.parseInt(args[1]);
        StringBuilder reason = new StringBuilder();

        // words after the amount are joined with '%' as the separator
        for (int i = 2; i < args.length; i++)
        {
            // With args {"Bob","200","no","seatbelt"} the reason becomes "no%seatbelt" and the
            // amount 200; with only two arguments the reason is the empty string.
            if ((i + 1) == args.length)
            {
                reason.append(args[i]);
            }
            else
            {
                reason.append(args[i]).append("%");
            }
        }

        sender.func_145747_a(new TextComponentString(TextFormatting.DARK_GRAY + "[Server] Please wait..."));
        APIHandler.ticketPlayer(sender.func_70005_c_(), playerName, reason.toString(), amount);
    }

    @Override
    public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, @Nullable BlockPos targetPos)
    {
        if (args.length == 1) {
            return func_71530_a(args, server.func_71213_z());
        }
        else if (args.length == 2)
        {
            return func_71530_a(args, new String[]{"100", "200", "300", "400", "500", "600", "700", "800"});
        }
        else
        {
            return Collections.emptyList();
        }
    }



}
