// Stand-in for Minecraft 1.12.2's net.minecraft.potion.PotionEffect: a potion with its remaining ticks and amplifier.
package net.minecraft.potion;

import net.minecraft.entity.EntityLivingBase;

public class PotionEffect
{
	private final Potion potion;
	private int duration;
	private int amplifier;

	public PotionEffect(Potion potion, int duration, int amplifier)
	{
		this.potion = potion;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	/** getPotion */
	public Potion func_188419_a()
	{
		return potion;
	}

	/** getDuration */
	public synchronized int func_76459_b()
	{
		return duration;
	}

	/** getAmplifier */
	public synchronized int func_76458_c()
	{
		return amplifier;
	}

	/** combine: a stronger effect, or an equal one that lasts longer, takes over. */
	public synchronized void func_76452_a(PotionEffect other)
	{
		if (other.amplifier > amplifier)
		{
			amplifier = other.amplifier;
			duration = other.duration;
		}
		else if (other.amplifier == amplifier && duration < other.duration)
		{
			duration = other.duration;
		}
	}

	/** onUpdate: one tick; performs the effect when ready and counts down. False once it has run out. */
	public boolean func_76455_a(EntityLivingBase entity)
	{
		int left;
		int amp;
		synchronized (this)
		{
			left = duration;
			amp = amplifier;
		}
		if (left > 0)
		{
			if (potion.func_76397_a(left, amp))
			{
				potion.func_76394_a(entity, amp);
			}
			synchronized (this)
			{
				duration--;
				left = duration;
			}
		}
		return left > 0;
	}

	@Override
	public String toString()
	{
		// Vanilla omits " x 1" at amplifier 0 and prints the effect name.
		return potion + " x " + (func_76458_c() + 1) + ", Duration: " + func_76459_b();
	}
}
