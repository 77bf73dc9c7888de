// Stand-in for Forge 14.23's net.minecraftforge.common.config.Config: marks a class whose static fields are filled from config/<name>.cfg.
package net.minecraftforge.common.config;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Config
{
	String modid();

	/** The file name without .cfg; empty means the mod id. */
	String name() default "";

	Type type() default Type.INSTANCE;

	/** The category the class's fields are kept in. */
	String category() default "general";

	enum Type
	{
		INSTANCE
	}

	@Retention(RetentionPolicy.RUNTIME)
	@Target({ElementType.FIELD, ElementType.TYPE})
	@interface Comment
	{
		String[] value();
	}

	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.FIELD)
	@interface RangeInt
	{
		int min() default Integer.MIN_VALUE;

		int max() default Integer.MAX_VALUE;
	}

}
