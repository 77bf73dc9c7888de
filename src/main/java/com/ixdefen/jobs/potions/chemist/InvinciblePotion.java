package com.ixdefen.jobs.potions.chemist;

import net.minecraft.potion.Potion;

/**
 * Given by pure trail mix. It does nothing each tick; JobEvents looks for it when its holder would
 * die.
 */
public class InvinciblePotion extends Potion {

    public InvinciblePotion(boolean isBadEffectIn, int liquidColorIn) {
        super(isBadEffectIn, liquidColorIn);
        // The registry name is fixed here, so only one instance can ever be registered.
        setRegistryName("invincible_potion");
        func_76390_b("effect.invincible_potion");
    }
}
