// Stand-in for Minecraft 1.12.2's net.minecraft.init.Bootstrap: registers the vanilla blocks, items, potions and sounds once.
package net.minecraft.init;

import net.minecraft.potion.Potion;

public class Bootstrap
{
	private static volatile boolean alreadyRegistered;

	/** register: safe to call any number of times. */
	public static void func_151354_b()
	{
		if (alreadyRegistered)
		{
			return;
		}
		synchronized (Bootstrap.class)
		{
			if (alreadyRegistered)
			{
				return;
			}
			alreadyRegistered = true;
			// Only loads the registry classes, unlike vanilla.
			Object touch = Blocks.field_150350_a;
			touch = Items.field_190931_a;
			touch = SoundEvents.field_187716_o;
			touch = Potion.func_188412_a(1);
		}
	}
}
