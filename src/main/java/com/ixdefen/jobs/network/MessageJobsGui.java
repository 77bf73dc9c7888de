/*
 * Carries the server's employment answer to the client as one UTF-8 string, then on the client's
 * scheduled-task queue asks the proxy to open the jobs GUI with that string.
 */
package com.ixdefen.jobs.network;

import com.ixdefen.jobs.IxdeFenServerJobsMain;

import io.netty.buffer.ByteBuf;

import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class MessageJobsGui implements IMessage {

   public String response;

   public MessageJobsGui() {

   }

   public MessageJobsGui(String response) {
      this.response = response;
   }

   @Override
   public void fromBytes(ByteBuf buf) {
      this.response = ByteBufUtils.readUTF8String(buf);
   }

   @Override
   public void toBytes(ByteBuf buf) {
      ByteBufUtils.writeUTF8String(buf, response);
   }

   public static class PacketJobsGui implements IMessageHandler<MessageJobsGui, IMessage> {

      @Override
      public IMessage onMessage(MessageJobsGui message, MessageContext ctx) {
         // Queued through the proxy so the GUI opens on the client's main thread rather than the
         // network thread.
         IxdeFenServerJobsMain.proxy.addScheduledTaskClient(() -> handle(message, ctx));
         return null;
      }

      private void handle(MessageJobsGui message, MessageContext ctx) {
         // Both branches pass the same value, since the none case hands on the literal none.
         if (message.response.equals("none"))
            IxdeFenServerJobsMain.proxy.openJobsGui("none");
         else
            IxdeFenServerJobsMain.proxy.openJobsGui(message.response);
      }
   }
}
