/*
 * Takes a free-text police report from a client as one UTF-8 string. On the world thread it splits
 * the text into a first word and a body, which APIHandler posts under the sender's name.
 */
package com.ixdefen.jobs.network;

import com.ixdefen.jobs.APIHandler;

import io.netty.buffer.ByteBuf;

import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class MessagePoliceReport implements IMessage {

   public String report;

   public MessagePoliceReport() {

   }

   public MessagePoliceReport(String report) {
      this.report = report;
   }

   @Override
   public void fromBytes(ByteBuf buf) {
      this.report = ByteBufUtils.readUTF8String(buf);
   }

   @Override
   public void toBytes(ByteBuf buf) {
      ByteBufUtils.writeUTF8String(buf, report);
   }

   public static class PacketReport implements IMessageHandler<MessagePoliceReport, IMessage> {

      @Override
      public IMessage onMessage(MessagePoliceReport message, MessageContext ctx) {
         FMLCommonHandler.instance().getWorldThread(ctx.netHandler).func_152344_a(() -> handle(message, ctx));
         return null;
      }

      private void handle(MessagePoliceReport message, MessageContext ctx) {
         String[] args = message.report.split(" ");
         // At least five tokens are needed: the first word plus four body words. split drops
         // trailing empty strings but keeps empty tokens made by doubled spaces, and those count
         // toward the five.
         if (args.length < 5) {
            ctx.getServerHandler().field_147369_b
               .func_145747_a(new TextComponentString(TextFormatting.RED + "[WARN] Your report is too short to send."));
            return;
         }
         StringBuilder toSend = new StringBuilder();
         // Rejoins the tokens from index 1 with % instead of spaces and no trailing separator, so
         // x1 took my gold today gives args[0] x1 and body took%my%gold%today.
         for (int i = 1; i < args.length; i++) {
            if (i + 1 == args.length)
               toSend.append(args[i]);
            else
               toSend.append(args[i]).append("%");
         }
         // The wait notice is sent before the post call is made.
         ctx.getServerHandler().field_147369_b
            .func_145747_a(new TextComponentString(TextFormatting.DARK_GRAY + "[Server] Please wait..."));
         APIHandler.postPoliceReport(ctx.getServerHandler().field_147369_b.func_70005_c_(), args[0], toSend);
      }
   }
}
