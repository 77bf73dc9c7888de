// Stand-in for Forge 14.23's mod loader (Loader, FMLModContainer): constructs the mod and runs its loading steps in Forge's order.
package console;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.util.text.translation.I18n;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Config;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.ModContainer;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLEvent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/** The mod's classes are the ones under its package in the folder the mod class was loaded from. */
class ModLoading
{
	private final Host host;
	private String modId;
	private Object mod;
	private final List<Class<?>> modClasses = new ArrayList<Class<?>>();

	ModLoading(Host host)
	{
		this.host = host;
	}

	void load(String modClassName)
	{
		Class<?> modClass;
		try
		{
			modClass = Class.forName(modClassName, false, Host.class.getClassLoader());
		}
		catch (ClassNotFoundException e)
		{
			throw new IllegalStateException("Mod class " + modClassName + " not found", e);
		}
		Mod annotation = modClass.getAnnotation(Mod.class);
		if (annotation == null)
		{
			throw new IllegalStateException(modClassName + " has no @Mod");
		}
		modId = annotation.modid();
		final String id = modId;
		Loader.instance().setActiveModContainer(new ModContainer()
		{
			@Override
			public String getModId()
			{
				return id;
			}
		});
		scan(modClass);

		// Forge also fills the mod's @Mod.Instance fields with this object after constructing it;
		// this stub does not set them.
		mod = construct(modClass);
		injectProxies();
		loadConfigs();
		registerSubscribers();
		loadLang();

		fire(new FMLPreInitializationEvent(modId));
		// Only these four registries get a Register event here, while Forge posts one for each of
		// its registries, such as biomes, enchantments and recipes as well.
		MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<net.minecraft.block.Block>(ForgeRegistries.BLOCKS));
		MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<net.minecraft.item.Item>(ForgeRegistries.ITEMS));
		MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<net.minecraft.potion.Potion>(ForgeRegistries.POTIONS));
		MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<net.minecraft.util.SoundEvent>(ForgeRegistries.SOUND_EVENTS));
		MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
		fire(new FMLInitializationEvent());
		// Server starting follows init at once here and no FMLPostInitializationEvent is ever
		// fired, whereas Forge fires post-init after init and fires server starting only when a
		// server later starts.
		fire(new FMLServerStartingEvent(host.server()));
	}

	private void scan(Class<?> modClass)
	{
		List<String> names = new ArrayList<String>();
		try
		{
			Path root = Paths.get(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
			try (Stream<Path> files = Files.walk(root.resolve(modClass.getPackage().getName().replace('.', '/'))))
			{
				files.forEach(f -> {
					String rel = root.relativize(f).toString().replace(File.separatorChar, '/');
					if (rel.endsWith(".class"))
					{
						names.add(rel);
					}
				});
			}
		}
		catch (IOException | URISyntaxException | RuntimeException e)
		{
			throw new IllegalStateException("Cannot scan the mod's classes", e);
		}
		Collections.sort(names);
		for (String name : names)
		{
			String className = name.substring(0, name.length() - ".class".length()).replace('/', '.');
			try
			{
				modClasses.add(Class.forName(className, false, modClass.getClassLoader()));
			}
			catch (ClassNotFoundException | LinkageError e)
			{
				host.print("[WARN] [host]: cannot load " + className + ": " + e);
			}
		}
	}

	private Object construct(Class<?> modClass)
	{
		try
		{
			return modClass.getConstructor().newInstance();
		}
		catch (ReflectiveOperationException e)
		{
			throw failure("constructing " + modClass.getName(), e);
		}
	}

	/** The host plays the client, so each @SidedProxy field gets a new instance of its clientSide class. */
	private void injectProxies()
	{
		for (Class<?> c : modClasses)
		{
			for (Field f : c.getDeclaredFields())
			{
				SidedProxy proxy = f.getAnnotation(SidedProxy.class);
				if (proxy == null)
				{
					continue;
				}
				if (!Modifier.isStatic(f.getModifiers()))
				{
					throw new IllegalStateException("@SidedProxy field " + f + " is not static");
				}
				try
				{
					Object instance = Class.forName(proxy.clientSide(), true, c.getClassLoader()).getConstructor().newInstance();
					f.setAccessible(true);
					f.set(null, instance);
				}
				catch (ReflectiveOperationException e)
				{
					throw failure("making the proxy " + proxy.clientSide(), e);
				}
			}
		}
	}

	/** Each @Config class of this mod from config/NAME.cfg under the host's folder (NAME defaults to the mod id). */
	private void loadConfigs()
	{
		for (Class<?> c : modClasses)
		{
			Config config = c.getAnnotation(Config.class);
			if (config == null || !config.modid().equals(modId))
			{
				continue;
			}
			String name = config.name().isEmpty() ? modId : config.name();
			File file = new File(new File(host.workDir(), "config"), name + ".cfg");
			try
			{
				ConfigFile.read(file).fill(c, config.category(), host);
			}
			catch (IOException e)
			{
				host.print("[ERROR] [host]: cannot read " + file + ": " + e);
			}
		}
	}

	/** Classes marked @Mod.EventBusSubscriber go on the bus as classes (their static handlers); the host is client and server. */
	private void registerSubscribers()
	{
		for (Class<?> c : modClasses)
		{
			Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
			if (sub != null && (sub.modid().isEmpty() || sub.modid().equals(modId)))
			{
				MinecraftForge.EVENT_BUS.register(c);
			}
		}
	}

	private void loadLang()
	{
		// Only the en_us file is read, straight from the classpath, whereas Minecraft loads the
		// chosen language's files through its resource packs.
		String path = "assets/" + modId + "/lang/en_us.lang";
		InputStream in = Host.class.getClassLoader().getResourceAsStream(path);
		if (in == null)
		{
			host.print("[WARN] [host]: no " + path);
			return;
		}
		try
		{
			I18n.load(in);
		}
		catch (IOException e)
		{
			host.print("[ERROR] [host]: cannot read " + path + ": " + e);
		}
	}

	/** Calls the mod class's @Mod.EventHandler methods that take this event. */
	private void fire(FMLEvent event)
	{
		for (Method m : mod.getClass().getMethods())
		{
			if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterCount() == 1 && m.getParameterTypes()[0] == event.getClass())
			{
				try
				{
					m.invoke(mod, event);
				}
				catch (ReflectiveOperationException e)
				{
					throw failure(m.getName() + " (" + event.getClass().getSimpleName() + ")", e);
				}
			}
		}
	}

	/** What the mod's code threw, or the reflective failure itself. */
	private static RuntimeException failure(String what, ReflectiveOperationException e)
	{
		Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
		return new IllegalStateException("The mod failed while " + what + ": " + cause, cause);
	}
}
