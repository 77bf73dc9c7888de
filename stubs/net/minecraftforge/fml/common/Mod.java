// Stand-in for Forge 14.23's net.minecraftforge.fml.common.Mod: marks the mod class, its lifecycle handlers and its event bus subscribers.
package net.minecraftforge.fml.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import net.minecraftforge.fml.relauncher.Side;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Mod
{
	String modid();

	String name() default "";

	String version() default "";

	/** Marks a mod class method that takes one FML lifecycle event (preInit, init, server starting). */
	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.METHOD)
	@interface EventHandler
	{
	}

	/** Marks a class whose static @SubscribeEvent methods go on MinecraftForge.EVENT_BUS at load, on the sides named. */
	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.TYPE)
	@interface EventBusSubscriber
	{
		Side[] value() default {Side.CLIENT, Side.SERVER};

		String modid() default "";
	}

}
