/*
 * Carries a client's GUI request to the server as one int. The handler moves the work onto the
 * world thread, where type 0 looks up the sender's employment through APIHandler by player name
 * and then either answers with a MessageJobsGui or sends a red chat line; any other type value
 * does nothing.
 */
package com.ixdefen.jobs.network;

import com.ixdefen.jobs.APIHandler;
import com.ixdefen.jobs.IxdeFenServerJobsMain;

import io.netty.buffer.ByteBuf;

import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class MessageGuiRequest implements IMessage {

   public int guiType;

   public MessageGuiRequest() {

   }

   public MessageGuiRequest(int guiType) {
      this.guiType = guiType;
   }

   @Override
   public void fromBytes(ByteBuf buf) {
      this.guiType = buf.readInt();
   }

   @Override
   public void toBytes(ByteBuf buf) {
      buf.writeInt(this.guiType);
   }

   public static class PacketGuiRequest implements IMessageHandler<MessageGuiRequest, IMessage> {

      @Override
      public IMessage onMessage(MessageGuiRequest message, MessageContext ctx) {
         // Network handlers do not run on the world thread, so the lookup is queued there;
         // returning null means no direct reply is sent.
         FMLCommonHandler.instance().getWorldThread(ctx.netHandler).func_152344_a(() -> handle(message, ctx));
         return null;
      }

      private void handle(MessageGuiRequest message, MessageContext ctx) {
         switch (message.guiType) {
            case 0: {
               String res = APIHandler.getEmploymentInfo(ctx.getServerHandler().field_147369_b.func_70005_c_());
               System.out.println("Player Employment data: " + res);
               // The exact string none still opens the GUI and passes none through, while any
               // other result containing WARN goes to chat instead; a result is forwarded to the
               // GUI only when it passes both checks.
               if (res.equals("none")) {
                  IxdeFenServerJobsMain.NET.sendTo(new MessageJobsGui("none"), ctx.getServerHandler().field_147369_b);
                  return;
               }
               if (res.contains("WARN")) {
                  ctx.getServerHandler().field_147369_b.func_145747_a(new TextComponentString(TextFormatting.RED + res));
                  return;
               }
               IxdeFenServerJobsMain.NET.sendTo(new MessageJobsGui(res), ctx.getServerHandler().field_147369_b);
               return;
            }
         }

      }
   }
}
