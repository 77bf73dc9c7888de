/*
 * Dispatches "/job" by argument count and first argument. With two arguments, "join", "quit" and
 * "request" go to matching APIHandler calls. "complete" instead writes a semicolon-delimited
 * message to a local socket on References.MULTI_PROCESSING_PORT. No arguments throws
 * WrongUsageException carrying the usage text. Any other count calls APIHandler.upgradeLimit for
 * "upgrade" or asks APIHandler.getPlayerJobInfo about the first argument.
 */
package com.ixdefen.jobs.commands;

import com.ixdefen.jobs.APIHandler;
import com.ixdefen.jobs.References;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.net.Socket;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;

public class JobCommand extends CommandBase {

    @Override
    public String func_71517_b() {
        return "job";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/job -> No need to use. Just use Jobs GUI";
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
        if(!server.func_71218_a(0).field_72995_K) {
            if(args.length == 2) {
                if(args[0].equals("join")) {
                    sender.func_145747_a(new TextComponentString(TextFormatting.DARK_GRAY + "[Server] Please wait..."));
                    APIHandler.joinJob(sender.func_70005_c_(), args[1]);
                }else if(args[0].equals("quit")) {
                    sender.func_145747_a(new TextComponentString(TextFormatting.DARK_GRAY + "[Server] Please wait..."));
                    APIHandler.quitJob(sender.func_70005_c_(), args[1]);
                }else if(args[0].equals("complete")) {
                    // The message below separates fields with ';', so a semicolon in the argument
                    // would shift or add fields; such input is refused before any connection is
                    // made.
                    if(args[1].indexOf(';') >= 0) {
                        sender.func_145747_a(new TextComponentString(TextFormatting.RED + "[WARN] Invalid argument passed."));
                        return;
                    }
                    try {
                        sender.func_145747_a(new TextComponentString(TextFormatting.DARK_GRAY + "[Server] Please wait..."));
                        // Each completion opens a fresh connection on the mod's listener port and
                        // sends a single message.
                        Socket socket = new Socket("localhost", References.MULTI_PROCESSING_PORT);
                        // ObjectOutputStream writes the String in Java serialization form, so the
                        // receiving side has to read it with an ObjectInputStream rather than as
                        // plain text.
                        ObjectOutputStream outputWrite = new ObjectOutputStream(socket.getOutputStream());
                        // For argument "3" sent by ExamplePlayer the message is
                        // "TASK_COMPLETE;3;ExamplePlayer;NULL;NULL;NULL"; the last three fields
                        // are always the literal NULL.
                        outputWrite.writeObject("TASK_COMPLETE;" + args[1] + ";" + sender.func_70005_c_() + ";NULL;NULL;NULL");

                        // Closing the object stream flushes the message out before the socket is
                        // closed.
                        outputWrite.close();
                        socket.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                        sender.func_145747_a(new TextComponentString(TextFormatting.RED + "[ERR] Oh no. Unable to fetch our backend. Please inform the host what you did just now."));
                    }
                }else if(args[0].equals("request")) {
                    sender.func_145747_a(new TextComponentString(TextFormatting.DARK_GRAY + "[Server] Please wait..."));
                    APIHandler.requestNewJobTask(sender.func_70005_c_(), args[1]);
                }
            }else if(args.length == 0) {
                // Throwing hands the usage text back through the command framework instead of as a
                // chat reply.
                throw new WrongUsageException(func_71518_a(sender));
            }else{
                // This branch handles every count except zero and two.
                if(args[0].equals("upgrade")) {
                    sender.func_145747_a(new TextComponentString(TextFormatting.DARK_GRAY + "[Server] Please wait..."));
                    APIHandler.upgradeLimit(sender.func_70005_c_());
                }else{
                    sender.func_145747_a(new TextComponentString(TextFormatting.DARK_GRAY + "[Server] Please wait..."));
                    APIHandler.getPlayerJobInfo(sender.func_70005_c_(), args[0]);
                }
            }
        }else{
            sender.func_145747_a(new TextComponentString(TextFormatting.RED + "The call was made on the wrong channel. Please contact host."));
        }
    }
}
