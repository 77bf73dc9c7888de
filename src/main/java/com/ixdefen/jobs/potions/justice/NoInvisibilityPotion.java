package com.ixdefen.jobs.potions.justice;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.Potion;

/**
 * Given by the milk splash potion. While it lasts, invisibility is taken off its holder on every
 * tick, so a new invisibility potion does not hold either.
 */
public class NoInvisibilityPotion extends Potion {

    /**
     * Vanilla potion id of invisibility.
     */
    private static final int INVISIBILITY = 14;

    public NoInvisibilityPotion(boolean isBadEffectIn, int liquidColorIn) {
        super(isBadEffectIn, liquidColorIn);
        // Registered as "milk_splash_potion", after the item that gives it, not after this class.
        setRegistryName("milk_splash_potion");
        func_76390_b("effect.milk_splash_potion");
    }

    @Override
    public void func_76394_a(EntityLivingBase entity, int amplifier) {
        // Looked up again on every tick instead of being kept in a field.
        Potion invisibility = Potion.func_188412_a(INVISIBILITY);
        if (entity.func_70644_a(invisibility)) {
            // Invisibility is removed whole, however long it had left.
            entity.func_184589_d(invisibility);
        }
    }

    /**
     * Ready on every tick, whatever the duration and amplifier.
     */
    @Override
    public boolean func_76397_a(int duration, int amplifier) {
        return true;
    }
}
