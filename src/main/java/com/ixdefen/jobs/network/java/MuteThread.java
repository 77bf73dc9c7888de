package com.ixdefen.jobs.network.java;

import com.ixdefen.jobs.IxdeFenServerJobsMain;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;

/**
 * Looks after the thread for the time the player is muted for. Allows for server support of mutes with time limits (removes admin intervention).
 */
public class MuteThread extends Thread
{
    /**
     * The player name of the player that is currently being muted.
     */
    private final String playerName;

    /**
     * The amount of time the player is being muted for in milliseconds.
     */
    private final long durationMilliseconds;

    /**
     * The server that the player is currently on.
     */
    private final MinecraftServer server;

    /**
     * Creates a thread for the muted player that allows other server operations to run.
     * @param name the name of the player being muted.
     * @param duration the duration the player is being muted for in minutes.
     * @param server the server that the player is currently on.
     */
    public MuteThread(String name, int duration, MinecraftServer server)
    {
        // Minutes become milliseconds in long arithmetic, so 5 minutes gives 300000 and long
        // mutes do not overflow.
        durationMilliseconds = duration * 60 * 1000L;
        playerName = name;
        this.server = server;
    }
    @Override
    public void run()
    {
        // A player already in the muted list gets no second timer, so a repeated mute does not
        // extend or reset the first one.
        if(!IxdeFenServerJobsMain.mutedPlayers.contains(playerName))
        {
            IxdeFenServerJobsMain.mutedPlayers.add(playerName);
            try
            {
                sleep(durationMilliseconds);
                // The name is removed only after the full sleep. If the thread is interrupted, the
                // catch skips this line and the player stays muted.
                IxdeFenServerJobsMain.mutedPlayers.remove(playerName);
                EntityPlayer player = server.func_184103_al().func_152612_a(playerName);
                // The player may have logged off during the mute, so the lookup can return null
                // and no message is sent.
                if(player != null)
                {
                    player.func_145747_a(new TextComponentString(TextFormatting.LIGHT_PURPLE + "[Server] You are now able to chat again!"));
                }
            }
            catch (InterruptedException e)
            {
                e.printStackTrace();
            }
        }
    }
}
