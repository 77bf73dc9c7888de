/*
 * Runs a socket listener thread that takes plain-text commands and turns them into actions on a
 * Minecraft server: chat messages, a trophy item after a hit, job task checks, timed jailing and
 * release, and mod item spawning. Each request is one semicolon-separated string read to end of
 * stream. Its first field picks the branch in run, and the small getters pick the other fields by
 * position. Several instances can share one ServerSocket and take turns on accept. Jail
 * bookkeeping lives in static collections on IxdeFenServerJobsMain, which the jail, unjail and
 * check branches read and write from whichever thread handles the request.
 */
package com.ixdefen.jobs.network.java;

import com.ixdefen.jobs.APIHandler;
import com.ixdefen.jobs.References;
import com.ixdefen.jobs.IxdeFenServerJobsMain;
import com.ixdefen.jobs.blocks.ModBlocks;
import com.ixdefen.jobs.items.ModItems;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTUtil;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;

/**
 * Each instance loops forever and serves one connection at a time. While one instance sleeps out a
 * jail term, other instances sharing the same ServerSocket keep accepting requests.
 */
public class ThreadHandler extends Thread {
    /**
     * Shared with the other handler threads, and also used as the lock that lets only one of them
     * accept at a time.
     */
    private ServerSocket servSock;
    private int threadNumber;
    private MinecraftServer mcServer;

    /**
     * The thread name set here is the prefix of the IO error warning that run logs.
     */
    public ThreadHandler(ServerSocket socket, int numThread, MinecraftServer mcServer) {
        this.servSock = socket;
        this.threadNumber = numThread;
        this.setName("Thread " + numThread);
        this.mcServer = mcServer;
    }


    /**
     * Never returns. Each pass accepts one connection, reads the whole request, dispatches on the
     * first field, then closes the socket. An IOException, InterruptedException or
     * RuntimeException from a pass is logged and the loop goes on to the next connection. This
     * includes an index error from a request with too few fields.
     */
    @Override
    public void run() {
        while (true) {
            InputStream input = null;
            Socket clientSocket = null;
            int numberOfThreads = 0;
            try {
                IxdeFenServerJobsMain.logger.info("Waiting for the next call...");
                // Only one thread at a time waits in accept on the shared socket. The others block
                // on this monitor until it returns.
                synchronized (servSock){
                    clientSocket = servSock.accept();
                }
                numberOfThreads++;
                IxdeFenServerJobsMain.logger.info("NUMBER OF THREADS ALIVE: "+numberOfThreads);

                //Get an input file handle from the socket and read the input
                input = clientSocket.getInputStream();
                // Blocks until the client closes its sending side, because the helper reads to end
                // of stream.
                String inputString = inputStreamAsString(input);

                if(input != null){
                    System.out.println("RECIEVED: "+inputString);


                    // Branch order matters. ALL, HIT_WIN, JAIL_PLAYER and UNJAIL_PLAYER need an
                    // exact first field. TASK_COMPLETE, SPAWN_SCAMMER_ITEM, SPAWN_CHEMIST_ITEM and
                    // CHECK_JAILING match on a substring. Any other first field is taken as a
                    // player name by the final branch. For ALL the layout is
                    // ALL;color;text;multiline.
                    if(getReciever(inputString).equals("ALL")){
                        messageAllUsers(getMessage(inputString),getColor(inputString), getMultiLine(inputString));
                    }
                    else if(getReciever(inputString).equals("HIT_WIN")){
                        // Field 2 holds two names joined by a comma, hitman first and killed
                        // player second, as in HIT_WIN;x;hitmanName,victimName.
                        String names = getMessage(inputString);
                        String[] splitter = names.split(",");
                        EntityPlayer hitman = mcServer.func_184103_al().func_152612_a(splitter[0]);
                        EntityPlayer killedPlayer = mcServer.func_184103_al().func_152612_a(splitter[1]);
                        // Nothing is given unless both names resolve to online players. The stack
                        // is built with metadata 3 and a SkullOwner tag filled from the killed
                        // player, then handed to the hitman inside the lambda passed to
                        // func_152344_a.
                        if(killedPlayer != null && hitman!=null){
                            ItemStack stack = new ItemStack(Items.field_151144_bL, 1, 3 );
                            NBTUtil.func_180708_a(stack.func_190925_c("SkullOwner"), killedPlayer.func_146103_bH());
                            mcServer.func_152344_a(() -> hitman.func_146097_a(stack,true,false));
                        }
                    }
                    else if(getReciever(inputString).contains("TASK_COMPLETE")){
                        System.out.println("Task complete!");
                        // Here field 1 is the job title and field 2 the player name, so the layout
                        // is TASK_COMPLETE;jobtitle;playername.
                        String jobtitle = inputString.split(";")[1];
                        EntityPlayer player = mcServer.func_184103_al().func_152612_a(inputString.split(";")[2]);
                        System.out.println(jobtitle);
                        if(player != null){

                            System.out.println(player.func_70005_c_());
                            switch(jobtitle){
                                case "lumberjack":
                                    completeLumberJackJob(player,jobtitle);
                                    break;
                                case "forester":
                                    // Forester tasks are checked by the API rather than by the
                                    // inventory. A reply containing WARN or ERR is shown to the
                                    // player in red instead of completing the task.
                                    String res = APIHandler.hasCompletedPlacements(player.func_70005_c_(),"forester");
                                    if(!res.contains("WARN") && !res.contains("ERR")){
                                        APIHandler.completeTask(player.func_70005_c_(),"forester");
                                    }else{
                                        player.func_145747_a(new TextComponentString(TextFormatting.RED+res));
                                    }

                                    break;
                                // Farmer and fisherman share the generic name=quantity inventory
                                // check.
                                case "farmer":
                                case "fisherman":
                                    completeItemTask(player,jobtitle);
                                    break;
                                default:
                                    player.func_145747_a(new TextComponentString(TextFormatting.RED+"[WARN] Invalid job task past. Use the GUI."));
                            }
                        }

                    }
                    else if(getReciever(inputString).equals("JAIL_PLAYER")){
                        // Field 3 picks the prison kind. Only true selects the maxJail array and
                        // MAX_JAIL_TIME; anything else selects simpleJails and SIMPLE_JAIL_TIME.
                        // Field 1 is the prisoner and field 2 the officer.
                        boolean ismax = getMultiLine(inputString);
                        if( (!ismax && References.simpleJails != null) || (ismax && References.maxJail != null)){
                            String playerName = inputString.split(";")[1];
                            int jailTime;
                            if(ismax){
                                // Config minutes become milliseconds for Thread.sleep, so 5
                                // minutes gives 5 * 60000 = 300000. The chat and log text divides
                                // by 60000 to show minutes again.
                                jailTime = IxdeFenServerJobsMain.ModConfigJobs.MAX_JAIL_TIME*60000;
                            }
                            else{
                                jailTime = IxdeFenServerJobsMain.ModConfigJobs.SIMPLE_JAIL_TIME*60000;
                            }

                            // The index falls between 0 and the length of the chosen array minus
                            // one. An empty array makes nextInt throw, which the outer catch logs.
                            Random rnd = new Random();
                            int randJail;

                            if(ismax){
                                randJail = rnd.nextInt(References.maxJail.length);
                            }
                            else{
                                randJail = rnd.nextInt(References.simpleJails.length);
                            }

                            EntityPlayerMP player = mcServer.func_184103_al().func_152612_a(playerName);
                            if(player != null){
                                BlockPos jailLocation;
                                if(ismax){
                                    jailLocation = References.maxJail[randJail];
                                }
                                else{
                                    jailLocation = References.simpleJails[randJail];
                                }
                                // Array entries may be null. A null pick is logged as an error and
                                // nothing else is done.
                                if(jailLocation != null){
                                    // The officer is field 2 and only gets the confirmation when
                                    // found online.
                                    EntityPlayerMP officer = mcServer.func_184103_al().func_152612_a(inputString.split(";")[2]);


                                    // The location is recorded so that CHECK_JAILING can later
                                    // send the player back to this same spot.
                                    IxdeFenServerJobsMain.jailedPlayerLocation.put(playerName,jailLocation);

                                    // The old value is read before func_180473_a is given the jail
                                    // position, so the release step can restore what the player
                                    // had before jailing.
                                    BlockPos oldBed = player.func_180470_cg();

                                    player.func_180473_a(jailLocation, true);
                                    if(officer != null){
                                        officer.func_145747_a(new TextComponentString(TextFormatting.BLUE + "[Justice System] "+playerName+" was sent to the jail located at (x,y,z) "+jailLocation.func_177958_n()+", "+jailLocation.func_177956_o()+", "+jailLocation.func_177952_p()));

                                    }
                                    player.func_145747_a(new TextComponentString(TextFormatting.RED + "[Justice System] You were sent to a town jail. You will not be able to use commands for the next "+jailTime/60000+" minutes. You will be teleported back to your previous location after your time is up."));
                                    // Inside the lambda, a player outside dimension 0 is first
                                    // moved there and then teleported to the jail block
                                    // coordinates.
                                    mcServer.func_152344_a(() -> {
                                        if(player.field_70170_p.field_73011_w.getDimension() !=0) {
                                            player.func_184204_a(0);

                                        }
                                        player.func_70634_a(jailLocation.func_177958_n(), jailLocation.func_177956_o(), jailLocation.func_177952_p());
                                    });


                                    //remove handcuffs if present
                                    IxdeFenServerJobsMain.removeHandCuffPlayer(playerName);
                                    // The name goes into jailedPlayers, which the UNJAIL_PLAYER
                                    // and CHECK_JAILING branches consult through isInJail.
                                    IxdeFenServerJobsMain.removePreviousLocation(playerName);
                                    IxdeFenServerJobsMain.jailedPlayers.add(playerName);
                                    IxdeFenServerJobsMain.logger.info("Sleeping the thread that is handling the jailed player "+playerName+". Be back in "+jailTime/60000+" minutes.");
                                    // This handler thread stays asleep for the whole term and
                                    // handles no other request meanwhile. An interrupt lands in
                                    // the outer catch, which skips the release steps below.
                                    Thread.sleep(jailTime);
                                    // The player is looked up again after the wait. A null result
                                    // means the name is not online; the bookkeeping is still
                                    // cleared, but nobody is moved.
                                    EntityPlayerMP playerUnJailed = mcServer.func_184103_al().func_152612_a(playerName);
                                    // Release runs only while isInJail still reports the name. An
                                    // earlier UNJAIL_PLAYER request removes the name from
                                    // jailedPlayers, and its outcome is left to stand.
                                    if(IxdeFenServerJobsMain.isInJail(playerName)){
                                        if(playerUnJailed != null){
                                            IxdeFenServerJobsMain.logger.info("Freeing "+playerName);
                                            playerUnJailed.func_180473_a(oldBed, true);
                                            // SPAWN_COORDS is either the word none, which skips
                                            // teleporting, or x,y,z integers. For instance,
                                            // 100,64,-20 moves the freed player to those
                                            // coordinates. Non-numeric parts are caught inside the
                                            // lambda and logged.
                                            if(!IxdeFenServerJobsMain.ModConfigJobs.SPAWN_COORDS.equals("none")){
                                                String [] coords = IxdeFenServerJobsMain.ModConfigJobs.SPAWN_COORDS.split(",");
                                                mcServer.func_152344_a(() -> {
                                                    try{
                                                        playerUnJailed.func_70634_a(Integer.parseInt(coords[0]), Integer.parseInt(coords[1]), Integer.parseInt(coords[2]));
                                                    }catch(NumberFormatException err){
                                                        IxdeFenServerJobsMain.logger.error("Invalid spawn point added in the cofigs! Unable to teleport the player.");
                                                    }
                                                });
                                            }
                                            else{
                                                IxdeFenServerJobsMain.logger.warn("No spawn of the server set in the configs for when /unjailing is used!");
                                            }
                                            playerUnJailed.func_145747_a(new TextComponentString(TextFormatting.BLUE + "[Justice System] Your time is up so you have been set free. You can use commands once again."));
                                        }
                                        else{
                                            IxdeFenServerJobsMain.logger.info("Freeing "+playerName+", who is offline, so he is not moved.");
                                        }
                                        IxdeFenServerJobsMain.jailedPlayers.remove(playerName);
                                        IxdeFenServerJobsMain.jailedPlayerLocation.remove(playerName);
                                    }
                                }
                                else{
                                    IxdeFenServerJobsMain.logger.error("Got an invalid jail location! Check with the developer to ensure correct indexing.");
                                }


                            }
                            else{
                                IxdeFenServerJobsMain.logger.warn("Unable to find the player being sent to jail!");
                            }
                        }
                        else{
                            // When no jail of the requested kind is configured, the failure is
                            // broadcast in red to everyone online.
                            if(!ismax){
                                messageAllUsers("[Example Jobs Mod] A police officer tried to jail a player but no jail exists. Please inform the host to edit the configs.","RED",false);
                            }
                            else{
                                messageAllUsers("[Example Jobs Mod] An fbi agent tried to max jail a player but no maximum prison exists. Please inform the host to edit the configs.","RED",false);
                            }

                        }
                    }
                    else if(getReciever(inputString).equals("UNJAIL_PLAYER")){
                        // Layout is UNJAIL_PLAYER;player;officer. Nothing happens if the player is
                        // offline, not even a reply to the officer.
                        String playerName = inputString.split(";")[1];
                        String officerName = inputString.split(";")[2];
                        EntityPlayerMP player = mcServer.func_184103_al().func_152612_a(playerName);
                        EntityPlayerMP officer = mcServer.func_184103_al().func_152612_a(officerName);
                        if (player != null) {
                            // Removing the name from jailedPlayers here makes a sleeping
                            // JAIL_PLAYER thread skip its own release when it wakes. The respawn
                            // point is not reset, as the message tells the player.
                            if (IxdeFenServerJobsMain.isInJail(playerName)) {
                                IxdeFenServerJobsMain.logger.info("Freeing " + playerName);
                                IxdeFenServerJobsMain.jailedPlayers.remove(playerName);
                                player.func_145747_a(new TextComponentString(TextFormatting.BLUE + "[Justice System] An officer has released you, but keep in mind your respawn point is still at the jail. You will need to return to your home and right-click your bed again."));
                                // The configured spawn teleport happens only for a player now in
                                // dimension 0. In any other dimension the player stays put.
                                if (player.field_70170_p.field_73011_w.getDimension() == 0) {
                                    if (!IxdeFenServerJobsMain.ModConfigJobs.SPAWN_COORDS.equals("none")) {
                                        String[] coords = IxdeFenServerJobsMain.ModConfigJobs.SPAWN_COORDS.split(",");
                                        mcServer.func_152344_a(() -> {
                                            try {
                                                player.func_70634_a(Integer.parseInt(coords[0]), Integer.parseInt(coords[1]), Integer.parseInt(coords[2]));
                                            } catch (NumberFormatException err) {
                                                IxdeFenServerJobsMain.logger.error("Invalid spawn point added in the cofigs! Unable to teleport the player.");
                                            }
                                        });
                                    } else {
                                        IxdeFenServerJobsMain.logger.warn("No spawn of the server set in the configs for when /unjailing is used!");
                                    }
                                }
                                if (officer != null) {
                                    officer.func_145747_a(new TextComponentString(TextFormatting.BLUE + "[Justice System] Successfully freed " + playerName));
                                }
                                IxdeFenServerJobsMain.jailedPlayerLocation.remove(playerName);
                            } else {
                                IxdeFenServerJobsMain.logger.info("Unable to free " + playerName + " since he is not in jail.");
                                if (officer != null) {
                                    officer.func_145747_a(new TextComponentString(TextFormatting.RED + "Unable to free " + playerName + " since he is not in jail."));
                                }
                            }
                        }
                    }
                    else if(getReciever(inputString).contains("SPAWN_SCAMMER_ITEM")){
                        // Layout is SPAWN_SCAMMER_ITEM;itemkey;player. Each key maps to a fixed
                        // mod item and count; for example, diamonds gives 64 fake_diamond. An
                        // unknown key is logged and nothing is given.
                        EntityPlayerMP player = mcServer.func_184103_al().func_152612_a(getMessage(inputString));
                        if(player != null){
                            switch (getColor(inputString)){
                                case "diamonds":
                                    mcServer.func_152344_a(() -> player.func_71019_a(new ItemStack(ModItems.fake_diamond, 64), true));
                                    break;
                                case "minecash_dollar":
                                    mcServer.func_152344_a(() -> player.func_71019_a(new ItemStack(ModItems.fake_minecash, 256), true));
                                    break;
                                case "netherite":
                                    mcServer.func_152344_a(() -> player.func_71019_a(new ItemStack(ModItems.fake_netherite_ingot, 64), true));
                                    break;
                                case "buildpermit":
                                    mcServer.func_152344_a(() -> player.func_71019_a(new ItemStack(ModItems.fake_buildpermit, 1), true));
                                    break;
                                case "bagofriches":
                                    mcServer.func_152344_a(() -> player.func_71019_a(new ItemStack(ModItems.fake_rich, 1), true));
                                    break;
                                case "netheritesword":
                                    mcServer.func_152344_a(() -> player.func_71019_a(new ItemStack(ModItems.fake_netherite_sword, 5), true));
                                    break;
                                case "elytra":
                                    mcServer.func_152344_a(() -> player.func_71019_a(new ItemStack(ModItems.fake_elytra, 16), true));
                                    break;
                                case "minecash_twenty":
                                    mcServer.func_152344_a(() -> player.func_71019_a(new ItemStack(ModItems.fake_minecash_twenty, 64), true));
                                    break;
                                case "minecash_fifty":
                                    mcServer.func_152344_a(() -> player.func_71019_a(new ItemStack(ModItems.fake_minecash_fifty, 64), true));
                                    break;
                                case "minecash_hundred":
                                    mcServer.func_152344_a(() -> player.func_71019_a(new ItemStack(ModItems.fake_minecash_hundred, 64), true));
                                    break;
                                case "trailmix":
                                    mcServer.func_152344_a(() -> player.func_71019_a(new ItemStack(ModItems.fake_trailmix, 32), true));
                                    break;
                                default:
                                    IxdeFenServerJobsMain.logger.error("Unable to find the scammer item: "+getColor(inputString));
                                    break;
                            }
                        }
                        else{
                            IxdeFenServerJobsMain.logger.warn("Unable to find the player object for the given player: "+getMessage(inputString));
                        }

                    }
                    else if(getReciever(inputString).contains("SPAWN_CHEMIST_ITEM")){
                        // Same layout as the scammer branch. The only key is agedcheese, which
                        // gives one scamazonBox. An offline player is ignored without any log
                        // entry.
                        EntityPlayerMP player = mcServer.func_184103_al().func_152612_a(getMessage(inputString));
                        if(player != null) {
                            switch (getColor(inputString)) {
                                case "agedcheese":
                                    mcServer.func_152344_a(() -> player.func_71019_a(new ItemStack(ModBlocks.scamazonBox, 1), true));
                                    break;
                                default:
                                    IxdeFenServerJobsMain.logger.error("Unable to find the chemist item: " + getColor(inputString));
                                    break;
                            }
                        }
                    }
                    else if(getReciever(inputString).contains("CHECK_JAILING")){
                        // Layout is CHECK_JAILING;username, with the name read from field 1
                        // through getColor.
                        String username = getColor(inputString);
                        if(IxdeFenServerJobsMain.isInJail(username)){
                            EntityPlayerMP player = mcServer.func_184103_al().func_152612_a(username);
                            if(player != null){
                                player.func_145747_a(new TextComponentString(TextFormatting.RED + "[Justice System] Sending you back to jail.."));
                                // The ten second pause blocks this handler. The location is read
                                // only after the pause. If the entry was removed during the wait,
                                // the player gets the never-mind message instead of a teleport.
                                Thread.sleep(10000);
                                BlockPos jailLocation = IxdeFenServerJobsMain.jailedPlayerLocation.get(username);
                                if(jailLocation != null){
                                    mcServer.func_152344_a(() -> player.func_70634_a(jailLocation.func_177958_n(), jailLocation.func_177956_o(), jailLocation.func_177952_p()));
                                }
                                else{
                                    player.func_145747_a(new TextComponentString(TextFormatting.AQUA + "[Justice System] Never mind our system no longer has you booked."));
                                }
                            }

                        }

                    }
                    else{
                        //else send back the response based on the given parameteres of the server object
                        messagePlayer(getReciever(inputString), getMessage(inputString), getColor(inputString),getMultiLine(inputString));
                    }

                }

                //Relinguish any opened resources
                closeAllConnections(clientSocket, input);
                numberOfThreads--;
            } catch (IOException | InterruptedException | RuntimeException err) {
                // Runs the same cleanup as the normal path. Either reference may still be null if
                // accept or getInputStream failed.
                closeAllConnections(clientSocket, input);
                IxdeFenServerJobsMain.logger.warn(this.getName() + ": IO Error on socket" + err);

            }
        }
    }

    /**
     * Field 3 is true only for the text true in any letter case. Anything else, such as yes or 1,
     * gives false. A request with fewer than four fields throws an index exception.
     */
    private Boolean getMultiLine(String messgage) {
        return Boolean.valueOf(messgage.split(";")[3]);
    }

    /**
     * Field 1 is read as a colour name here, but other branches use it for a job title, item key
     * or username.
     */
    private String getColor(String message){
        return message.split(";")[1];
    }
    /**
     * Field 2 is the message text, or a player name in several branches.
     */
    private String getMessage(String message){
        return message.split(";")[2];
    }
    /**
     * Field 0 names the command or, for plain messages, the target player.
     */
    private String getReciever(String message){
        return message.split(";")[0];
    }

    /**
     * An empty player list only produces an info log. Otherwise each online player gets the same
     * text and colour.
     */
    private void messageAllUsers(String message, String color, boolean multiline){
        IxdeFenServerJobsMain.logger.info("Messaging all users " + message);
        List<EntityPlayerMP> players = mcServer.func_184103_al().func_181057_v();
        if(players.size() != 0){
            for(EntityPlayerMP player:players){
                messagePlayer(player,message,color,multiline);
            }

        }
        else{
            IxdeFenServerJobsMain.logger.info("No players on the server to send this message: "+message);

        }
    }

    /**
     * A name that is not online is logged as a warning and the message is dropped.
     */
    private void messagePlayer(String playername, String message, String color, boolean multiline){
        EntityPlayerMP player = mcServer.func_184103_al().func_152612_a(playername);
        if(player != null){
            messagePlayer(player,message,color,multiline);
        }
        else{
            IxdeFenServerJobsMain.logger.warn("Unable to find the user with username "+playername+" to message.");
        }
    }

    /**
     * In multiline mode each colon starts a new chat line, so Line one:Line two sends two messages
     * in the same colour. A colon therefore cannot appear inside a single line of a multiline
     * message.
     */
    private void messagePlayer(EntityPlayerMP player, String message, String color, boolean multiline){
        if(multiline){
            String [] spliiter = message.split(":");
            for (String pm : spliiter) {
                directMessage(player, color, pm);
            }
        }
        else{
            directMessage(player, color, message);
        }
    }

    /**
     * Colour names match exactly and case-sensitively. CYAN maps to AQUA and PURPLE to
     * LIGHT_PURPLE. Any other value, including lower-case names, sends the text with no colour
     * prefix.
     */
    private void directMessage(EntityPlayerMP player, String color, String message){
        switch(color){
            case "DARK_RED":
                player.func_145747_a(new TextComponentString(TextFormatting.DARK_RED+message));
                break;
            case "CYAN":
                player.func_145747_a(new TextComponentString(TextFormatting.AQUA+message));
                break;
            case "BLUE":
                player.func_145747_a(new TextComponentString(TextFormatting.BLUE+message));
                break;
            case "DARK_GREEN":
                player.func_145747_a(new TextComponentString(TextFormatting.DARK_GREEN+message));
                break;
            case "GRAY":
                player.func_145747_a(new TextComponentString(TextFormatting.GRAY+message));
                break;
            case "DARK_GRAY":
                player.func_145747_a(new TextComponentString(TextFormatting.DARK_GRAY+message));
                break;
            case "GOLD":
                player.func_145747_a(new TextComponentString(TextFormatting.GOLD+message));
                break;
            case "RED":
                player.func_145747_a(new TextComponentString(TextFormatting.RED+message));
                break;
            case "DARK_PURPLE":
                player.func_145747_a(new TextComponentString(TextFormatting.DARK_PURPLE+message));
                break;
            case "PURPLE":
                player.func_145747_a(new TextComponentString(TextFormatting.LIGHT_PURPLE+message));
                break;
            default:
                player.func_145747_a(new TextComponentString(message));
                break;
        }
    }

    /**
     * Reads until end of stream and joins the lines without their line breaks, so a request sent
     * as the two lines a and b arrives as ab. Closing the reader also closes the given stream.
     */
    public static String inputStreamAsString(InputStream stream) throws IOException {
        BufferedReader br = new BufferedReader(new InputStreamReader(stream));
        StringBuilder sb = new StringBuilder();
        String line = null;
        while ((line = br.readLine()) != null) {
            sb.append(line);
        }
        br.close();
        return sb.toString();
    }

    /**
     * A failure while closing is logged at fatal level and not rethrown, so the accept loop
     * carries on.
     */
    private void closeAllConnections(Socket connection, InputStream inputSteam){
        try{
            if(connection != null){
                connection.close();
            }
            if(inputSteam != null){
                inputSteam.close();
            }
        }catch(IOException err){
            IxdeFenServerJobsMain.logger.fatal("Error in closeAllConnections - unable to close connections"+err.getMessage());
        }
    }

    /**
     * Unless it contains WARN or ERR, the API reply is a comma-separated list of name=quantity
     * pairs. Two maps hold the same quantities: items is counted down during the check and
     * itemsRemoval during the removal.
     */
    private void completeItemTask(EntityPlayer sender, String jobtitle){
        String taskres = APIHandler.getTaskItems(sender.func_70005_c_(),jobtitle);
        if(!taskres.contains("WARN") && !taskres.contains("ERR")){
            //parse the crops and their quants
            HashMap<String,Integer> items = new HashMap<>();
            HashMap<String,Integer> itemsRemoval = new HashMap<>();
            String [] split = taskres.split(",");
            ArrayList<String> itemName = new ArrayList<>();
            for(String cropquant:split){
                String[] crop = cropquant.split("=");
                // A pair without an equals sign, or with a non-numeric quantity, throws. The
                // exception reaches the outer catch in run.
                items.put(crop[0],Integer.parseInt(crop[1]));
                itemsRemoval.put(crop[0],Integer.parseInt(crop[1]));
                itemName.add(crop[0]);
            }
            InventoryPlayer inv = sender.func_130014_f_().func_72924_a(sender.func_70005_c_()).field_71071_by;
            // Only slots 0 to 35 are scanned. A slot counts toward every wanted name that its
            // func_77658_a string contains, so the match is by substring. Example: wheat=10 with
            // stacks of 6 and 7 gives 10 - 6 - 7 = -3, which is not above zero.
            for(int i=0; i<36; i++){
                for(int j =0; j<itemName.size(); j++){
                    if(inv.func_70301_a(i).func_77973_b().func_77658_a().contains(itemName.get(j))){
                        items.put(itemName.get(j),items.get(itemName.get(j))-inv.func_70301_a(i).func_190916_E());
                    }
                }
            }
            // Every shortfall is reported, one chat line per item. The task completes only when no
            // quantity is left above zero.
            boolean canproceed = true;
            for(String item: itemName){
                if(items.get(item)>0){
                    canproceed = false;
                    sender.func_145747_a(new TextComponentString(TextFormatting.RED+"[Jobs] Unable to proceed as you need "+items.get(item)+" more "+item));
                }
            }
            if(canproceed){
                // The task is reported complete before any item is taken, and removal then takes
                // at most the required amount per name. Continuing the wheat example, the first
                // stack loses all 6, leaving 4 to take, and the second loses 4 of its 7.
                APIHandler.completeTask(sender.func_70005_c_(),jobtitle);
                for(int i=0; i<36; i++){
                    for(int j =0; j<itemName.size(); j++){
                        if(inv.func_70301_a(i).func_77973_b().func_77658_a().contains(itemName.get(j)) && itemsRemoval.get(itemName.get(j))>0){
                            int count = Math.min(itemsRemoval.get(itemName.get(j)),inv.func_70301_a(i).func_190916_E());
                            itemsRemoval.put(itemName.get(j),itemsRemoval.get(itemName.get(j))-count);
                            inv.func_70298_a(i,count);
                        }
                    }
                }
            }

        }
        else{
            sender.func_145747_a(new TextComponentString(TextFormatting.RED+taskres));
        }
    }
    /**
     * Expects exactly three entries in the order wood, leaves, sticks. Only the quantity after
     * each equals sign is used; the names are ignored.
     */
    private void completeLumberJackJob(EntityPlayer sender, String jobtitle){
        String taskres = APIHandler.getTaskItems(sender.func_70005_c_(),jobtitle);

        if(!taskres.contains("WARN") && !taskres.contains("ERR")){

            //format: comma separated name=quantity entries for wood, leaves and sticks, in that order

            int woodCount = 0;
            int leavesCount =0;
            int sticksCount = 0;

            int requiredWood = Integer.parseInt(taskres.split(",")[0].split("=")[1]);
            int requiredLeaves = Integer.parseInt(taskres.split(",")[1].split("=")[1]);
            int requiredSticks = Integer.parseInt(taskres.split(",")[2].split("=")[1]);

            InventoryPlayer inv = sender.func_130014_f_().func_72924_a(sender.func_70005_c_()).field_71071_by;
            // The else-if chain puts each slot into at most one count, tested in the order log,
            // leaves, stick.
            for(int i=0; i<36; i++){
                if(inv.func_70301_a(i).func_77973_b().func_77658_a().contains("log")){
                    woodCount+=inv.func_70301_a(i).func_190916_E();
                }
                else if(inv.func_70301_a(i).func_77973_b().func_77658_a().contains("leaves")){
                    leavesCount+=inv.func_70301_a(i).func_190916_E();
                }
                else if(inv.func_70301_a(i).func_77973_b().func_77658_a().contains("stick")){
                    sticksCount+=inv.func_70301_a(i).func_190916_E();
                }
            }
            // Only the first shortfall is reported, in the order logs, leaves, sticks. For
            // example, needing 20 logs while holding 15 gives a message for 5 more, and leaves are
            // not checked until the logs are enough.
            if(woodCount<requiredWood){
                sender.func_145747_a(new TextComponentString(TextFormatting.AQUA+"[Lumberjack] Oh.. You need "+ (requiredWood-woodCount)+" more logs before I accept this."));
            }
            else if(leavesCount<requiredLeaves){
                sender.func_145747_a(new TextComponentString(TextFormatting.AQUA+"[Lumberjack] Oh.. You need "+ (requiredLeaves-leavesCount)+" more leaves before I accept this."));
            }
            else if(sticksCount<requiredSticks){
                sender.func_145747_a(new TextComponentString(TextFormatting.AQUA+"[Lumberjack] Oh.. You need "+ (requiredSticks-sticksCount)+" more sticks before I accept this."));
            }
            else{
                // Completion is sent to the API before removal. Each required count is lowered by
                // min(remaining, stack) per slot, so no more than the required amount is taken.
                APIHandler.completeTask(sender.func_70005_c_(),"lumberjack");
                for(int i=0; i<36; i++){
                    if(inv.func_70301_a(i).func_77973_b().func_77658_a().contains("log") && requiredWood>0){
                        int count = Math.min(requiredWood,inv.func_70301_a(i).func_190916_E());
                        requiredWood-=count;
                        inv.func_70298_a(i,count);
                    }
                    else if(inv.func_70301_a(i).func_77973_b().func_77658_a().contains("leaves") && requiredLeaves>0){
                        int count = Math.min(requiredLeaves,inv.func_70301_a(i).func_190916_E());
                        requiredLeaves-=count;
                        inv.func_70298_a(i,count);
                    }
                    else if(inv.func_70301_a(i).func_77973_b().func_77658_a().contains("stick") && requiredSticks>0){
                        int count = Math.min(requiredSticks,inv.func_70301_a(i).func_190916_E());
                        requiredSticks-=count;
                        inv.func_70298_a(i,count);
                    }
                }
            }
        }
        else{
            // A reply carrying WARN or ERR is shown to the player in red, unchanged.
            sender.func_145747_a(new TextComponentString(TextFormatting.RED+taskres));
        }
    }



}
