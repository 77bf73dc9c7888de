/*
 * Entry class of a Minecraft Forge mod that wires its setup and keeps shared player state. Forge
 * builds it, which subscribes four handler classes to the event bus; preInit then stores the
 * logger and runs proxy, packet and tile entity setup. init copies the production flag from
 * config, and server start registers the commands, starts the listener on the port from References
 * and parses the jail coordinates. Static sets and maps keyed by username hold cuffed, jailed and
 * muted players and their saved positions, and three nested config classes expose settings that
 * those steps read.
 */
package com.ixdefen.jobs;

import com.ixdefen.jobs.blocks.ModTiles;
import com.ixdefen.jobs.commands.ChemistCommand;
import com.ixdefen.jobs.commands.HitCommand;
import com.ixdefen.jobs.commands.HitsCommand;
import com.ixdefen.jobs.commands.InvSearchCommand;
import com.ixdefen.jobs.commands.JailCommand;
import com.ixdefen.jobs.commands.JobCommand;
import com.ixdefen.jobs.commands.MaxJailCommand;
import com.ixdefen.jobs.commands.MutePlayerCommand;
import com.ixdefen.jobs.commands.ScammerCommand;
import com.ixdefen.jobs.commands.SpawnHeadCommand;
import com.ixdefen.jobs.commands.TeamTreesCommand;
import com.ixdefen.jobs.commands.ThanksCommand;
import com.ixdefen.jobs.commands.TicketCommand;
import com.ixdefen.jobs.commands.UnCuffPlayerCommand;
import com.ixdefen.jobs.commands.UnJailCommand;
import com.ixdefen.jobs.commands.UnMuteCommand;
import com.ixdefen.jobs.commands.WhereisCommand;
import com.ixdefen.jobs.events.CommandsEventHandler;
import com.ixdefen.jobs.events.JobEvents;
import com.ixdefen.jobs.network.java.JavaServer;
import com.ixdefen.jobs.proxy.CommonProxy;
import com.ixdefen.jobs.util.JobSounds;
import com.ixdefen.jobs.util.RegistrationHandler;
import com.ixdefen.jobs.util.IxdeFenCreativeTab;

import java.util.HashMap;
import java.util.HashSet;

import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;

import org.apache.logging.log4j.Logger;

/**
 * Forge reads the id, name and version from References and creates one instance of this class to
 * receive the lifecycle events below.
 */
@Mod(modid = References.MODID, name = References.NAME, version = References.VERSION)
public class IxdeFenServerJobsMain
{
	/**
	 * Forge injects an instance of the proxy class named for the running side before preInit, so
	 * proxy is null until then.
	 */
	@SidedProxy(clientSide = References.CLIENT_PROXY_CLASS, serverSide = References.SERVER_PROXY_CLASS)
	public static CommonProxy proxy;

	/**
	 * Null until preInit; the jail loaders in References log through it, so they must not run
	 * before preInit.
	 */
	public static Logger logger;

	public static SimpleNetworkWrapper NET;

	/**
	 * Usernames currently cuffed; membership alone is the cuff state checked and changed by the
	 * handcuff methods below.
	 */
	public static HashSet<String> cuffedPlayers = new HashSet<String>();

	/**
	 * Saved position per username, read and written through the previous location methods.
	 */
	public static HashMap<String, BlockPos> previousHandcuffLocation = new HashMap<String, BlockPos>();

	//Jail
	public static HashSet<String> jailedPlayers = new HashSet<String>();
	/**
	 * Saved position per jailed username; isInJail checks only jailedPlayers, not this map.
	 */
	public static HashMap<String, BlockPos> jailedPlayerLocation = new HashMap<String, BlockPos>();
	/**
	 * Usernames that are muted, kept as plain strings like the other sets.
	 */
	public static HashSet<String> mutedPlayers = new HashSet<String>();

	//Tool Materials
	public static final Item.ToolMaterial fakeNetherite = EnumHelper.addToolMaterial("FAKE", 2, 1, 6.0f, 4.0f, 1);

	//Creative Tab
	public static final IxdeFenCreativeTab creativeTab = new IxdeFenCreativeTab("northwindjobstab");

	/**
	 * The classes themselves are registered rather than instances, so only their static handler
	 * methods receive events; doing it here subscribes them before preInit.
	 */
	public IxdeFenServerJobsMain()
	{
		MinecraftForge.EVENT_BUS.register(JobEvents.class);
		MinecraftForge.EVENT_BUS.register(JobSounds.class);
		MinecraftForge.EVENT_BUS.register(RegistrationHandler.class);
		MinecraftForge.EVENT_BUS.register(CommandsEventHandler.class);
	}

	/** This is the first initialization event. Register tile entities here.
	 */
	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event)
	{
		// Set first, because every later step here and in References logs through this field.
		logger = event.getModLog();

		// Side-specific proxy setup runs before packet registration and tile entity registration,
		// all in the preInit phase.
		proxy.preInit(event);
		proxy.registerNetworkPackets();
		ModTiles.init();
	}

	/** This is the second initialization event.
	 */
	@Mod.EventHandler
	public void init (FMLInitializationEvent event)
	{
		// The production flag is set here in init, so it is in place before server start, when the
		// listener is started.
		proxy.init(event);

		logger.info("DIRT BLOCK >> {}", Blocks.field_150346_d.getRegistryName()); //Log example

		//SET PRODUCTION STATE
		References.setProduction(ModConfig.PRODUCTION);
	}

	/**
	 * Fires when a server starts, after preInit and init, so the logger and the production flag
	 * are already set.
	 */
	@Mod.EventHandler
	public void start(FMLServerStartingEvent event)
	{
		// Each command is registered on the starting server instance only.
		event.registerServerCommand(new JobCommand());
		event.registerServerCommand(new ThanksCommand());
		event.registerServerCommand(new TeamTreesCommand());
		event.registerServerCommand(new HitsCommand());
		event.registerServerCommand(new HitCommand());
		event.registerServerCommand(new SpawnHeadCommand());
		event.registerServerCommand(new ScammerCommand());
		event.registerServerCommand(new JailCommand());
		event.registerServerCommand(new TicketCommand());
		event.registerServerCommand(new UnJailCommand());
		event.registerServerCommand(new ChemistCommand());
		event.registerServerCommand(new UnCuffPlayerCommand());
		event.registerServerCommand(new MutePlayerCommand());
		event.registerServerCommand(new UnMuteCommand());
        event.registerServerCommand(new MaxJailCommand());
		event.registerServerCommand(new WhereisCommand());
        event.registerServerCommand(new InvSearchCommand());

		logger.info("Booting up thread listeners for Northwind Server Jobs Mod...");

        // Starts the listener on port 25561 and hands it the running server.
        JavaServer.startServer(References.MULTI_PROCESSING_PORT, 30, event.getServer());

		logger.info("Booting up jails config...");

		//SET JAILS
        References.setSimpleJails(ModConfigJobs.JAILS);
        // Both jail loaders read the config strings as they stand at server start; a value of
        // "none" leaves the matching array untouched.
        References.setMaxJail(ModConfigJobs.MAX_JAILS);
	}

	//HANDCUFFS FUNCTIONS
	public static boolean addHandCuffPlayer(String username)
	{
		// Returns true only when the name was newly added; a name that is already cuffed gives
		// false and the set is left as it is.
		if (!hasHandcuffsOn(username))
		{
			cuffedPlayers.add(username);
			return true;
		}
		return false;
	}

	/**
	 * Returns true only if the name was cuffed and has now been removed; otherwise false.
	 */
	public static boolean removeHandCuffPlayer(String username)
	{
		if (hasHandcuffsOn(username))
		{
			cuffedPlayers.remove(username);
			return true;
		}

		return false;
	}

	public static boolean hasHandcuffsOn(String username)
	{
		return cuffedPlayers.contains(username);
	}

	//PREVIOUS LOCATION FUNCTIONS
	public static BlockPos getPreviousLocation(String username)
	{
		// Gives null when no position has been saved for the name.
		return previousHandcuffLocation.get(username);
	}

	public static void setLocation(String username, BlockPos pos)
	{
		// Overwrites any position saved earlier for the same name.
		previousHandcuffLocation.put(username, pos);
	}

	public static void removePreviousLocation(String username)
	{
		previousHandcuffLocation.remove(username);
	}

	/**
	 * Checks only the jailedPlayers set.
	 */
	public static boolean isInJail(String username)
	{
		return jailedPlayers.contains(username);
	}

	/**
	 * All three config classes share one file name and differ by category; Forge keeps their
	 * static fields in sync with that file.
	 */
	@Config(modid = References.MODID, name = "northwind_server_jobs", type = Config.Type.INSTANCE, category = "general")
	public static class ModConfig
	{
		@Config.Comment("The connection of the backend. Used when developing with Hostalpha (DEVELOPMENT) and not Hostbeta (PRODUCTION)")
		public static Boolean PRODUCTION = true;
	}

	@Config(modid = References.MODID, name = "northwind_server_jobs", type = Config.Type.INSTANCE, category = "jobs")
	public static class ModConfigJobs
	{
		/**
		 * Parsed by References.setSimpleJails when the server starts; the format is shown in the
		 * comment above.
		 */
		@Config.Comment("The available simple jails on the server (make it so players can escape from them). Leave the coordinates (x,y,z) to the jail cell the player will spawn in and separate by semicolon, ex: 123,54,44;893,50,999 - this example lists two cells that the player will randomly spawn in.")
		public static String JAILS = "none";
		@Config.Comment("The available maximum jails on the server. Leave the coordinates (x,y,z) to the jail cell the player will spawn in and separate by semicolon, ex: 123,54,44;893,50,999 - this example lists two cells that the player will randomly spawn in.")
		public static String MAX_JAILS = "none";
		@Config.Comment("Spawn location. Used for returning players after being /unjailed. In the form of x,y,z ex: 100,-50,10")
		public static String SPAWN_COORDS = "none";
		/**
		 * RangeInt keeps the value at one minute or more.
		 */
		@Config.Comment("How many minutes should this player be under the simple jailing phase? Player is unable to use commands during this time. After the time is up they will return to the location they were cuffed at.")
		@Config.RangeInt(min = 1)
		public static int SIMPLE_JAIL_TIME = 15;
		@Config.Comment("How many minutes should this player be under the max jailing phase? Player is unable to use commands during this time. After the time is up they will return to the location they were cuffed at.")
		@Config.RangeInt(min = 1)
		public static int MAX_JAIL_TIME = 30;
		@Config.Comment("Enable ranged tickets (make ticketing short range instead of global)")
		public static Boolean TICKET_RANGE = true;
	}

	/**
	 * Bench toggles, read by code outside this class.
	 */
	@Config(modid = References.MODID, name = "northwind_server_jobs", type = Config.Type.INSTANCE, category = "chemist")
	public static class ModConfigChemist
	{
		@Config.Comment("Enable or disable the dirt mixing bench")
		public static Boolean ENABLE_DIRT_BENCH = true;
		@Config.Comment("Enable or disable the iron mixing bench")
		public static Boolean ENABLE_IRON_BENCH = true;
		@Config.Comment("Enable or disable the golf mixing bench")
		public static Boolean ENABLE_GOLD_BENCH = true;
		@Config.Comment("Enable or disable the diamond mixing bench")
		public static Boolean ENABLE_DIAMOND_BENCH = true;
		@Config.Comment("Enable or disable explosive damage for when the mixing table breaks on fail mixing.")
		public static Boolean ENABLE_MIXING_EXPLOSION = true;
	}
}
