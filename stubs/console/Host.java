// Stand-in for the Minecraft server with Forge and one client: loads the mod in Forge's order, then does one console action a line.
package console;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import com.mojang.authlib.GameProfile;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ActionResult;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.BlockSnapshot;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.event.entity.living.EnderTeleportEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

import net.minecraft.client.util.ITooltipFlag;

/** One host a JVM; the thread that makes it is the server's main thread. */
public class Host
{
	/** Where a player joins and respawns without a spawn point. */
	private static final BlockPos WORLD_SPAWN = new BlockPos(0, 64, 0);

	private static volatile Host instance;
	private static volatile Host loading;

	private final File workDir;
	private final PrintStream out;
	private final List<String> lines = new ArrayList<String>();
	private int markIndex;
	private final MinecraftServer server;
	private final Map<String, EntityPlayerMP> knownPlayers = new HashMap<String, EntityPlayerMP>();
	private volatile boolean stopped;

	/** Loads the mod (ModLoading), then starts the backend stand-in on the port of References.getLocalIP(). */
	public Host(File workDir, PrintStream out)
	{
		this.workDir = workDir;
		this.out = out;
		loading = this;
		MinecraftServer.OUT = this::print;
		HostLog.install();
		this.server = new MinecraftServer();
		FMLCommonHandler.instance().handleServerAboutToStart(server);
		new ModLoading(this).load("com.ixdefen.jobs.IxdeFenServerJobsMain");
		drain();
		backend.Backend.start(URI.create(com.ixdefen.jobs.References.getLocalIP()).getPort());
		instance = this;
		loading = null;
	}

	/** The running host, once loaded; null before. */
	public static Host get()
	{
		return instance;
	}

	/** The running host, or the one still loading (for log lines printed while the mod loads). */
	static Host current()
	{
		Host h = instance;
		return h != null ? h : loading;
	}

	public File workDir()
	{
		return workDir;
	}

	public MinecraftServer server()
	{
		return server;
	}

	/** The online player of that name, or null. */
	public EntityPlayerMP player(String name)
	{
		return server.func_184103_al().func_152612_a(name);
	}

	// ------------------------------------------------------------------ output

	/** The one output path: prints the line and keeps it. */
	public void print(String line)
	{
		synchronized (lines)
		{
			lines.add(line);
			out.println(line);
			out.flush();
			lines.notifyAll();
		}
	}

	/** A copy of every line printed so far. */
	public List<String> output()
	{
		synchronized (lines)
		{
			return new ArrayList<String>(lines);
		}
	}

	/** Lines printed from now on are the ones await looks at. */
	public void mark()
	{
		synchronized (lines)
		{
			markIndex = lines.size();
		}
	}

	/**
	 * Waits up to millis for a line printed after the last mark() that contains substring; returns it, or null.
	 * Called on the server's thread it also runs the scheduled tasks meanwhile, as `wait` does.
	 */
	public String await(String substring, long millis)
	{
		long end = System.currentTimeMillis() + millis;
		while (true)
		{
			if (server.func_152345_ab())
			{
				drain();
			}
			synchronized (lines)
			{
				for (int i = markIndex; i < lines.size(); i++)
				{
					if (lines.get(i).contains(substring))
					{
						return lines.get(i);
					}
				}
				long left = end - System.currentTimeMillis();
				if (left <= 0)
				{
					return null;
				}
				try
				{
					lines.wait(Math.min(left, 50L));
				}
				catch (InterruptedException e)
				{
					Thread.currentThread().interrupt();
					return null;
				}
			}
		}
	}

	/** Runs the server's scheduled tasks and the client's. */
	public void drain()
	{
		server.runScheduledTasks();
		ClientSide.runTasks();
		server.runScheduledTasks();
	}

	// ------------------------------------------------------------------ actions

	/** Does one console action, then runs the scheduled tasks. A failing action prints an error line. */
	public void run(String line)
	{
		String trimmed = line.trim();
		if (trimmed.isEmpty() || trimmed.startsWith("#"))
		{
			return;
		}
		try
		{
			dispatch(trimmed);
		}
		catch (Throwable t)
		{
			print("[error] " + trimmed + ": " + describe(t));
		}
		try
		{
			drain();
		}
		catch (Throwable t)
		{
			print("[error] scheduled task: " + describe(t));
		}
	}

	private void dispatch(String line)
	{
		String[] w = line.split("\\s+");
		switch (w[0])
		{
			case "client":
			case "gui":
				if (!ClientSide.handle(this, line))
				{
					print("[error] unknown action: " + line);
				}
				return;
			case "login":
				need(w, 2);
				login(w[1]);
				return;
			case "logout":
				need(w, 2);
				logout(w[1]);
				return;
			case "tick":
				tick(w.length > 1 ? Integer.parseInt(w[1]) : 1);
				return;
			case "wait":
				need(w, 2);
				waitSeconds(Double.parseDouble(w[1]));
				return;
			case "drops":
				drops();
				return;
			case "stop":
				print("Stopping the server");
				stopped = true;
				return;
		}
		if (w.length < 2)
		{
			print("[error] unknown action: " + line);
			return;
		}
		EntityPlayerMP p = online(w[0]);
		if (p == null)
		{
			return;
		}
		if (w[1].startsWith("/"))
		{
			server.func_71187_D().func_71556_a(p, line.substring(line.indexOf('/')));
			return;
		}
		String action = w[1].toLowerCase(Locale.ROOT);
		switch (action)
		{
			case "say":
				say(p, line.substring(line.indexOf(w[1], w[0].length()) + w[1].length()).trim());
				break;
			case "give":
			case "hold":
				need(w, 3);
				ItemStack stack = stackOf(w, 2);
				if (stack == null)
				{
					break;
				}
				if (action.equals("give"))
				{
					give(p, stack);
				}
				else
				{
					hold(p, stack);
				}
				break;
			case "select":
				need(w, 3);
				select(p, Integer.parseInt(w[2]));
				break;
			case "use":
				use(p);
				break;
			case "eat":
				eat(p);
				break;
			case "look":
				look(p);
				break;
			case "wear":
				need(w, 3);
				wear(p, w);
				break;
			case "unwear":
				need(w, 3);
				unwear(p, w[2]);
				break;
			case "interact":
			case "attack":
			case "kill":
				need(w, 3);
				EntityPlayerMP other = online(w[2]);
				if (other == null)
				{
					break;
				}
				if (action.equals("interact"))
				{
					MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(p, EnumHand.MAIN_HAND, other));
				}
				else if (action.equals("attack"))
				{
					attack(p, other);
				}
				else
				{
					kill(p, other);
				}
				break;
			case "place":
			case "click":
			case "break":
				need(w, 5);
				BlockPos pos = new BlockPos(Integer.parseInt(w[2]), Integer.parseInt(w[3]), Integer.parseInt(w[4]));
				if (action.equals("place"))
				{
					place(p, pos);
				}
				else if (action.equals("click"))
				{
					click(p, pos);
				}
				else
				{
					breakBlock(p, pos);
				}
				break;
			case "sneak":
				need(w, 3);
				boolean on = w[2].equalsIgnoreCase("on") || w[2].equalsIgnoreCase("true");
				p.func_70095_a(on);
				print("[sneak] " + p.func_70005_c_() + (on ? " sneaks" : " stands up"));
				break;
			case "move":
				need(w, 5);
				p.func_70634_a(Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]));
				p.func_70071_h_();
				print("[move] " + p.func_70005_c_() + " at " + at(p));
				break;
			case "pearl":
				need(w, 5);
				pearl(p, Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]));
				break;
			case "dim":
				need(w, 3);
				p.func_184204_a(Integer.parseInt(w[2]));
				print("[dim] " + p.func_70005_c_() + " in dimension " + p.field_71093_bK + " at " + at(p));
				break;
			case "effect":
				need(w, 4);
				effect(p, w[2], w[3]);
				break;
			case "pickup":
				pickup(p);
				break;
			case "inv":
				inv(p);
				break;
			default:
				print("[error] unknown action: " + line);
		}
	}

	/** The online player of that name, or null after an error line. */
	private EntityPlayerMP online(String name)
	{
		EntityPlayerMP p = player(name);
		if (p == null)
		{
			print("[error] " + name + " is not online");
		}
		return p;
	}

	private static void need(String[] w, int count)
	{
		if (w.length < count)
		{
			throw new IllegalArgumentException("missing arguments");
		}
	}

	/** ITEM [COUNT [META]] from w[from]; null (after an error line) for an unknown item. */
	private ItemStack stackOf(String[] w, int from)
	{
		Item item = Item.func_111206_d(w[from]);
		if (item == null || item == net.minecraft.init.Items.field_190931_a)
		{
			print("[error] unknown item " + w[from]);
			return null;
		}
		int count = w.length > from + 1 ? Integer.parseInt(w[from + 1]) : 1;
		int meta = w.length > from + 2 ? Integer.parseInt(w[from + 2]) : 0;
		return new ItemStack(item, count, meta);
	}

	private void login(String name)
	{
		if (player(name) != null)
		{
			print("[error] " + name + " is already online");
			return;
		}
		WorldServer world = server.func_71218_a(0);
		// Minecraft loads a player's saved position and dimension on login; here each login reuses
		// one entity per lower-cased name and puts it at the world spawn in dimension 0.
		EntityPlayerMP p = knownPlayers.get(name.toLowerCase(Locale.ROOT));
		if (p == null)
		{
			p = new EntityPlayerMP(server, world, new GameProfile(null, name));
			knownPlayers.put(name.toLowerCase(Locale.ROOT), p);
		}
		p.field_70170_p = world;
		p.field_71093_bK = 0;
		p.field_70128_L = false;
		p.func_70012_b(WORLD_SPAWN.func_177958_n(), WORLD_SPAWN.func_177956_o(), WORLD_SPAWN.func_177952_p(), 0.0F, 0.0F);
		server.func_184103_al().func_72377_c(p);
		print("[login] " + p.func_70005_c_() + " joined the game at " + at(p) + " in dimension 0");
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(p));
	}

	private void logout(String name)
	{
		EntityPlayerMP p = online(name);
		if (p == null)
		{
			return;
		}
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(p));
		if (p.field_71070_bA != p.field_71069_bz)
		{
			p.func_71053_j();
		}
		server.func_184103_al().func_72367_e(p);
		print("[logout] " + p.func_70005_c_() + " left the game");
	}

	private void say(EntityPlayerMP p, String text)
	{
		// Minecraft builds the chat line as a translated chat.type.text component around the
		// display name; this host passes a plain "<name> text" string.
		ServerChatEvent event = new ServerChatEvent(p, text, new TextComponentString("<" + p.func_70005_c_() + "> " + text));
		if (!MinecraftForge.EVENT_BUS.post(event) && event.getComponent() != null)
		{
			server.func_184103_al().func_148539_a(event.getComponent());
		}
	}

	private void give(EntityPlayerMP p, ItemStack stack)
	{
		InventoryPlayer inv = p.field_71071_by;
		// Unlike /give, the stack never merges into a partial stack of the same item, so an
		// inventory with no empty slot counts as full here.
		int slot = inv.func_70447_i();
		if (slot < 0)
		{
			print("[error] " + p.func_70005_c_() + "'s inventory is full");
			return;
		}
		inv.func_70299_a(slot, stack);
		print("[give] " + p.func_70005_c_() + " got " + describe(stack) + " in slot " + slot);
	}

	/** Into the main hand; what was there goes into the inventory. */
	private void hold(EntityPlayerMP p, ItemStack stack)
	{
		ItemStack old = p.func_184614_ca();
		p.func_184611_a(EnumHand.MAIN_HAND, stack);
		if (!old.func_190926_b())
		{
			keepOrDrop(p, old);
		}
		print("[hold] " + p.func_70005_c_() + " holds " + describe(stack));
	}

	private void select(EntityPlayerMP p, int slot)
	{
		if (slot < 0 || slot >= InventoryPlayer.func_70451_h())
		{
			print("[error] hotbar slots are 0 to 8");
			return;
		}
		p.field_71071_by.field_70461_c = slot;
		print("[select] " + p.func_70005_c_() + " holds slot " + slot + ": " + describe(p.func_184614_ca()));
	}

	private void effect(EntityPlayerMP p, String id, String seconds)
	{
		Potion potion = Potion.func_188412_a(Integer.parseInt(id));
		if (potion == null)
		{
			print("[error] no potion effect " + id);
			return;
		}
		p.func_70690_d(new PotionEffect(potion, (int) Math.round(Double.parseDouble(seconds) * 20.0D), 0));
		print("[effect] " + p.func_70005_c_() + " has " + potion.func_76393_a() + " for " + seconds + " s");
	}

	/** Right-click in the air: RightClickItem, then the item's onItemRightClick; the result goes back into the hand. */
	private void use(EntityPlayerMP p)
	{
		ItemStack stack = p.func_184614_ca();
		if (stack.func_190926_b())
		{
			print("[use] " + p.func_70005_c_() + " holds nothing");
			return;
		}
		if (MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(p, EnumHand.MAIN_HAND)))
		{
			return;
		}
		int count = stack.func_190916_E();
		String what = describe(stack);
		ActionResult<ItemStack> result = stack.func_77973_b().func_77659_a(p.field_70170_p, p, EnumHand.MAIN_HAND);
		ItemStack after = result.func_188398_b();
		if (after != stack || after.func_190916_E() != count)
		{
			p.func_184611_a(EnumHand.MAIN_HAND, after == null || after.func_190926_b() ? ItemStack.field_190927_a : after);
		}
		else if (stack.func_190926_b())
		{
			p.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
		}
		print("[use] " + p.func_70005_c_() + " used " + what + ": " + result.func_188397_a());
	}

	/** Finishes eating the held food: the item's onItemUseFinish (onFoodEaten, one less). */
	private void eat(EntityPlayerMP p)
	{
		ItemStack stack = p.func_184614_ca();
		if (!(stack.func_77973_b() instanceof ItemFood))
		{
			print("[error] " + p.func_70005_c_() + " holds no food");
			return;
		}
		String eaten = stack.func_77977_a();
		// In Minecraft, eating runs over several ticks of item use and Forge posts
		// LivingEntityUseItemEvent.Finish around onItemUseFinish; here the item's method is called
		// at once and no such event is posted.
		ItemStack left = stack.func_77973_b().func_77654_b(stack, p.field_70170_p, p);
		p.func_184611_a(EnumHand.MAIN_HAND, left == null || left.func_190926_b() ? ItemStack.field_190927_a : left);
		print("[eat] " + p.func_70005_c_() + " ate " + eaten);
	}

	/** The held item's display name and its tooltip lines (formatting codes removed). */
	private void look(EntityPlayerMP p)
	{
		ItemStack stack = p.func_184614_ca();
		if (stack.func_190926_b())
		{
			print("[look] " + p.func_70005_c_() + " holds nothing");
			return;
		}
		print("[look] " + TextFormatting.func_110646_a(stack.func_82833_r()) + " (" + describe(stack) + ")");
		List<String> tooltip = new ArrayList<String>();
		stack.func_77973_b().func_77624_a(stack, p.field_70170_p, tooltip, ITooltipFlag.TooltipFlags.NORMAL);
		for (String t : tooltip)
		{
			print("[look]   " + TextFormatting.func_110646_a(t));
		}
	}

	private void wear(EntityPlayerMP p, String[] w)
	{
		ItemStack stack = stackOf(w, 2);
		if (stack == null)
		{
			return;
		}
		EntityEquipmentSlot slot = stack.func_77973_b().getEquipmentSlot(stack);
		if (slot == null || slot.func_188453_a() != EntityEquipmentSlot.Type.ARMOR)
		{
			print("[error] " + w[2] + " is not armor");
			return;
		}
		ItemStack old = p.func_184582_a(slot);
		p.func_184201_a(slot, stack);
		print("[wear] " + p.func_70005_c_() + " wears " + describe(stack) + " on " + slot.func_188450_d());
		if (!old.func_190926_b())
		{
			keepOrDrop(p, old);
		}
	}

	private void unwear(EntityPlayerMP p, String slotName)
	{
		EntityEquipmentSlot slot;
		try
		{
			slot = EntityEquipmentSlot.func_188451_a(slotName.toLowerCase(Locale.ROOT));
		}
		catch (IllegalArgumentException e)
		{
			slot = null;
		}
		if (slot == null || slot.func_188453_a() != EntityEquipmentSlot.Type.ARMOR)
		{
			print("[error] armor slots are head, chest, legs, feet");
			return;
		}
		ItemStack old = p.func_184582_a(slot);
		if (old.func_190926_b())
		{
			print("[unwear] " + p.func_70005_c_() + " wears nothing on " + slot.func_188450_d());
			return;
		}
		String what = describe(old);
		p.func_184201_a(slot, ItemStack.field_190927_a);
		keepOrDrop(p, old);
		print("[unwear] " + p.func_70005_c_() + " took off " + what);
	}

	/** Into the inventory; what does not fit drops at the player's feet. */
	private static void keepOrDrop(EntityPlayerMP p, ItemStack stack)
	{
		if (!p.field_71071_by.func_70441_a(stack) && !stack.func_190926_b())
		{
			p.func_71019_a(stack, false);
		}
	}

	private void attack(EntityPlayerMP p, EntityPlayerMP other)
	{
		if (MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(p, other)))
		{
			return;
		}
		Item held = p.func_184614_ca().func_77973_b();
		// Damage is the base 1 plus the sword's attack damage; the attack cooldown, critical hits
		// and enchantments that Minecraft applies are left out here.
		float damage = 1.0F + (held instanceof ItemSword ? ((ItemSword) held).func_150931_i() : 0.0F);
		other.func_70097_a(DamageSource.func_76365_a(p), damage);
		print("[attack] " + p.func_70005_c_() + " hits " + other.func_70005_c_() + ", health " + other.func_110143_aJ());
		if (other.func_110143_aJ() <= 0.0F)
		{
			died(other, p);
		}
	}

	/** OTHER dies by P's hand: LivingDeathEvent; unless cancelled, OTHER drops its items and respawns. */
	private void kill(EntityPlayerMP p, EntityPlayerMP other)
	{
		other.func_70606_j(0.0F);
		if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(other, DamageSource.func_76365_a(p))))
		{
			if (other.func_110143_aJ() <= 0.0F)
			{
				other.func_70606_j(1.0F);
			}
			print("[kill] " + other.func_70005_c_() + " survived, health " + other.func_110143_aJ());
			return;
		}
		died(other, p);
	}

	/** A dead player drops what it carries, loses its effects and respawns at its bed or the world spawn in dimension 0. */
	private void died(EntityPlayerMP victim, EntityPlayer killer)
	{
		print("[death] " + victim.func_70005_c_() + " was slain by " + killer.func_70005_c_());
		InventoryPlayer inv = victim.field_71071_by;
		for (int i = 0; i < inv.func_70302_i_(); i++)
		{
			ItemStack stack = inv.func_70304_b(i);
			if (!stack.func_190926_b())
			{
				victim.func_146097_a(stack, true, false);
			}
		}
		for (PotionEffect effect : victim.func_70651_bq())
		{
			victim.func_184589_d(effect.func_188419_a());
		}
		// Minecraft respawns a player as a new entity, and Forge posts PlayerEvent.Clone and
		// PlayerRespawnEvent; here the same entity is healed and moved, and neither event is
		// posted.
		victim.func_70606_j(victim.func_110138_aP());
		if (victim.field_71093_bK != 0)
		{
			victim.func_184204_a(0);
		}
		BlockPos bed = victim.func_180470_cg();
		BlockPos spawn = bed != null ? bed : WORLD_SPAWN;
		victim.func_70634_a(spawn.func_177958_n(), spawn.func_177956_o(), spawn.func_177952_p());
		print("[respawn] " + victim.func_70005_c_() + " at " + at(victim) + (bed != null ? " (spawn point)" : " (world spawn)"));
	}

	/** Places the held block item: the block is set, EntityPlaceEvent; cancelled puts the old block back, else one item is used. */
	private void place(EntityPlayerMP p, BlockPos pos)
	{
		ItemStack stack = p.func_184614_ca();
		if (!(stack.func_77973_b() instanceof ItemBlock))
		{
			print("[error] " + p.func_70005_c_() + " holds no block");
			return;
		}
		World world = p.field_70170_p;
		if (!world.func_175623_d(pos))
		{
			print("[error] " + at(pos) + " is not empty");
			return;
		}
		Block block = ((ItemBlock) stack.func_77973_b()).func_179223_d();
		IBlockState state = block.func_176203_a(stack.func_77960_j());
		BlockSnapshot snapshot = new BlockSnapshot(world, pos, world.func_180495_p(pos));
		world.func_175656_a(pos, state);
		// Forge passes the block on the clicked side as the block placed against; this host always
		// passes the block below. Placement also needs air here, where Minecraft accepts any
		// replaceable block.
		IBlockState against = world.func_180495_p(pos.func_177982_a(0, -1, 0));
		if (MinecraftForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(snapshot, against, p)))
		{
			snapshot.restore();
			print("[place] cancelled");
			return;
		}
		stack.func_190918_g(1);
		if (stack.func_190926_b())
		{
			p.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
		}
		print("[place] " + block.func_149739_a() + " at " + at(pos));
	}

	/** Right-clicks the block with the main hand (onBlockActivated). */
	private void click(EntityPlayerMP p, BlockPos pos)
	{
		World world = p.field_70170_p;
		IBlockState state = world.func_180495_p(pos);
		// Minecraft posts PlayerInteractEvent.RightClickBlock first and passes the clicked face
		// and hit point; this host posts no event and always passes the top face at its centre.
		boolean used = state.func_177230_c().func_180639_a(world, pos, state, p, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1.0F, 0.5F);
		print("[click] " + state.func_177230_c().func_149739_a() + (used ? " used" : " not used"));
	}

	/** BreakEvent; unless cancelled, onBlockHarvested, the block turns to air and its drops spawn. */
	private void breakBlock(EntityPlayerMP p, BlockPos pos)
	{
		World world = p.field_70170_p;
		IBlockState state = world.func_180495_p(pos);
		Block block = state.func_177230_c();
		if (block == Blocks.field_150350_a)
		{
			print("[error] nothing to break at " + at(pos));
			return;
		}
		if (MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(world, pos, state, p)))
		{
			print("[break] cancelled");
			return;
		}
		block.func_176208_a(world, pos, state, p);
		world.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
		print("[break] " + block.func_149739_a() + " at " + at(pos));
		// Drops come from getDrops with fortune 0; unlike Forge, no HarvestDropsEvent is posted
		// and the held tool is not checked.
		for (ItemStack drop : block.getDrops(world, pos, state, 0))
		{
			world.func_72838_d(new EntityItem(world, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, drop));
		}
	}

	/** An ender pearl lands: EnderTeleportEvent; unless cancelled the player moves there and takes the fall damage. */
	private void pearl(EntityPlayerMP p, double x, double y, double z)
	{
		EnderTeleportEvent event = new EnderTeleportEvent(p, x, y, z, 5.0F);
		if (MinecraftForge.EVENT_BUS.post(event))
		{
			print("[pearl] cancelled");
			return;
		}
		// A vanilla pearl landing can also spawn an endermite; this host only moves the player and
		// applies the event's damage.
		p.func_70634_a(event.getTargetX(), event.getTargetY(), event.getTargetZ());
		p.func_70097_a(new DamageSource("fall"), event.getAttackDamage());
		print("[pearl] " + p.func_70005_c_() + " at " + at(p) + ", health " + p.func_110143_aJ());
	}

	/** The dropped items within 3 blocks go into the inventory. */
	private void pickup(EntityPlayerMP p)
	{
		World world = p.field_70170_p;
		int picked = 0;
		for (EntityItem item : world.func_72872_a(EntityItem.class, p.func_174813_aQ().func_72314_b(3.0D, 3.0D, 3.0D)))
		{
			ItemStack stack = item.func_92059_d();
			String what = describe(stack);
			// Forge posts EntityItemPickupEvent before a pickup and Minecraft respects the item's
			// pickup delay; neither applies here.
			if (p.field_71071_by.func_70441_a(stack) || stack.func_190926_b())
			{
				world.func_72900_e(item);
				print("[pickup] " + p.func_70005_c_() + " picked up " + what);
				picked++;
			}
			else
			{
				item.func_92058_a(stack);
				print("[pickup] " + p.func_70005_c_() + " has no room for " + describe(stack));
			}
		}
		if (picked == 0)
		{
			print("[pickup] nothing within 3 blocks");
		}
	}

	/** Position, dimension, health, hand, inventory, armor, effects, spawn point. */
	private void inv(EntityPlayerMP p)
	{
		String n = p.func_70005_c_();
		print("[inv] " + n + " at " + at(p) + " in dimension " + p.field_71093_bK + ", health " + p.func_110143_aJ());
		InventoryPlayer inv = p.field_71071_by;
		print("[inv] hand: slot " + inv.field_70461_c + ": " + describe(p.func_184614_ca()));
		boolean any = false;
		for (int i = 0; i < inv.field_70462_a.size(); i++)
		{
			ItemStack stack = inv.field_70462_a.get(i);
			if (!stack.func_190926_b())
			{
				print("[inv] slot " + i + ": " + describe(stack));
				any = true;
			}
		}
		if (!any)
		{
			print("[inv] inventory empty");
		}
		for (EntityEquipmentSlot slot : new EntityEquipmentSlot[] {EntityEquipmentSlot.HEAD, EntityEquipmentSlot.CHEST, EntityEquipmentSlot.LEGS, EntityEquipmentSlot.FEET, EntityEquipmentSlot.OFFHAND})
		{
			ItemStack stack = p.func_184582_a(slot);
			if (!stack.func_190926_b())
			{
				print("[inv] " + slot.func_188450_d() + ": " + describe(stack));
			}
		}
		for (PotionEffect effect : p.func_70651_bq())
		{
			Potion potion = effect.func_188419_a();
			int id = Potion.func_188409_a(potion);
			String name = id >= 0 ? id + " " + potion.func_76393_a() : (potion.getRegistryName() != null ? potion.getRegistryName().toString() : potion.func_76393_a());
			print("[inv] effect " + name + ": " + effect.func_76459_b() + " ticks, amplifier " + effect.func_76458_c());
		}
		BlockPos spawn = p.func_180470_cg();
		print("[inv] spawn point: " + (spawn == null ? "none" : at(spawn)));
	}

	/** N game ticks: scheduled tasks, then every entity of every world (players: LivingUpdateEvent and effects; TNT). */
	private void tick(int n)
	{
		for (int i = 0; i < n; i++)
		{
			drain();
			for (WorldServer world : server.field_71305_c)
			{
				world.tick();
			}
		}
		print("[tick] " + n + (n == 1 ? " tick" : " ticks"));
	}

	/** Sleeps, running the server's and the client's scheduled tasks every 50 ms, so listener and backend replies arrive. */
	private void waitSeconds(double seconds)
	{
		long end = System.currentTimeMillis() + (long) (seconds * 1000.0D);
		while (true)
		{
			drain();
			long left = end - System.currentTimeMillis();
			if (left <= 0)
			{
				return;
			}
			try
			{
				Thread.sleep(Math.min(left, 50L));
			}
			catch (InterruptedException e)
			{
				Thread.currentThread().interrupt();
				return;
			}
		}
	}

	/** Lists the dropped items lying in every world. */
	private void drops()
	{
		int count = 0;
		for (WorldServer world : server.field_71305_c)
		{
			for (Entity entity : world.field_72996_f)
			{
				if (entity instanceof EntityItem && entity.func_70089_S())
				{
					print("[drops] " + describe(((EntityItem) entity).func_92059_d()) + " at " + at(entity) + " in dimension " + world.field_73011_w.getDimension());
					count++;
				}
			}
		}
		if (count == 0)
		{
			print("[drops] none");
		}
	}

	// ------------------------------------------------------------------ helpers

	/** `COUNT x UNLOCALIZED_NAME`, with the metadata when not 0 and the skull owner when there is one; `nothing` for an empty stack. */
	static String describe(ItemStack stack)
	{
		if (stack == null || stack.func_190926_b())
		{
			return "nothing";
		}
		StringBuilder b = new StringBuilder();
		b.append(stack.func_190916_E()).append(" x ").append(stack.func_77977_a());
		if (stack.func_77960_j() != 0)
		{
			b.append(" (meta ").append(stack.func_77960_j()).append(')');
		}
		NBTTagCompound owner = stack.func_179543_a("SkullOwner");
		if (owner != null)
		{
			b.append(" (SkullOwner ").append(owner.func_74779_i("Name")).append(')');
		}
		return b.toString();
	}

	private static String at(Entity e)
	{
		return num(e.field_70165_t) + "," + num(e.field_70163_u) + "," + num(e.field_70161_v);
	}

	private static String at(BlockPos pos)
	{
		return pos.func_177958_n() + "," + pos.func_177956_o() + "," + pos.func_177952_p();
	}

	private static String num(double d)
	{
		if (d == Math.rint(d) && Math.abs(d) < 1.0E9D)
		{
			return Long.toString((long) d);
		}
		return String.valueOf(Math.round(d * 100.0D) / 100.0D);
	}

	static String describe(Throwable t)
	{
		Throwable cause = t;
		while (cause.getCause() != null && cause.getCause() != cause && (cause instanceof java.lang.reflect.InvocationTargetException || cause.getMessage() == null))
		{
			cause = cause.getCause();
		}
		StackTraceElement[] trace = cause.getStackTrace();
		return cause + (trace.length > 0 ? " at " + trace[0] : "");
	}

	/** Host on the current folder and standard output; one action a line from standard input; `stop` or the end of input exits. */
	public static void main(String[] args) throws IOException
	{
		Host host;
		try
		{
			host = new Host(new File("."), System.out);
		}
		catch (RuntimeException e)
		{
			System.out.println("[error] the mod failed to load: " + describe(e));
			e.printStackTrace();
			System.exit(1);
			return;
		}
		boolean echo = System.console() == null;
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		while ((line = in.readLine()) != null)
		{
			if (echo && !line.trim().isEmpty())
			{
				host.print("> " + line.trim());
			}
			host.run(line);
			if (host.stopped)
			{
				break;
			}
		}
		System.exit(0);
	}
}
