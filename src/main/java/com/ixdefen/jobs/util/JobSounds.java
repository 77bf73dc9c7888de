/*
 * Builds the mod's sound events under the "jobs" namespace, gathers them in a shared list,
 * registers that list when Forge fires the sound registry event, and offers helpers that play a
 * sound at a player or at given coordinates. The constants fill the list through createSound as
 * the class initializes, so the list declaration must stay above them or the adds would hit a null
 * list.
 */
package com.ixdefen.jobs.util;

import com.google.common.collect.Lists;
import com.ixdefen.jobs.IxdeFenServerJobsMain;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber
public class JobSounds {

    private static List<SoundEvent> sounds = Lists.newArrayList();

    public static final SoundEvent
            HANDCUFFING = createSound("jobs.cop.handcuffing"),
            WALLET_CASH = createSound("jobs.minecash.wallet"),
            OOF = createSound("jobs.chemist.oof"),
            TRAILMIXED = createSound("jobs.chemist.trailmixed"),
            TRAILMIXACCEPTED = createSound("jobs.chemist.trailmixaccepted"),
            TRAILMIXCOMPLETE = createSound("jobs.chemist.trailmixcomplete");

    /**
     * Uses one ResourceLocation as both the sound id and its registry name, so
     * "jobs.cop.handcuffing" becomes jobs:jobs.cop.handcuffing.
     */
    private static SoundEvent createSound(String soundName){
        ResourceLocation location = new ResourceLocation("jobs", soundName);
        SoundEvent sound = new SoundEvent(location);
        sound.setRegistryName(location);

        sounds.add(sound);

        return sound;
    }

    /**
     * Returns the live shared list, so changes made through it alter what gets registered.
     */
    public List<SoundEvent> getSounds(){
        return sounds;
    }

    /**
     * Does nothing when world.field_72995_K is true; otherwise passes null as the first argument,
     * with volume and pitch both 1.
     */
    public static void playSoundServer(SoundEvent sound, World world, EntityPlayer player){
        if(!world.field_72995_K){
            world.func_184148_a(
                    null, player.field_70165_t,player.field_70163_u,player.field_70161_v,
                    sound, SoundCategory.NEUTRAL, 1f,1f
            );
        }
    }

    public static void playSoundServerAtLocation(int x, int y, int z, World world, SoundEvent sound){
        if(!world.field_72995_K){
            world.func_184148_a(
                    null, x,y,z,
                    sound, SoundCategory.NEUTRAL, 1f,1f
            );
        }
    }

    /**
     * Unlike the two methods above, this runs with no field_72995_K check and passes a final false
     * argument.
     */
    public static void playSoundClient(SoundEvent sound, World world, EntityPlayer player){
        world.func_184134_a(
                player.field_70165_t,player.field_70163_u,player.field_70161_v,
                sound, SoundCategory.NEUTRAL, 1f,1f,
                false
        );
    }

    @SubscribeEvent
    public static void registerSound(RegistryEvent.Register<SoundEvent> event){
        IxdeFenServerJobsMain.logger.info("Registering roleplay jobs mod sounds/music");
        // Registers whatever the list holds when the event fires, so a sound created after this
        // point is never registered.
        for(SoundEvent s : sounds){
            event.getRegistry().register(s);
        }
    }

}
