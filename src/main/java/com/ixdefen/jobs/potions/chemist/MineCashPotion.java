package com.ixdefen.jobs.potions.chemist;

import net.minecraft.potion.Potion;

/**
 * Given by sus trail mix. It does nothing each tick; JobEvents looks for it when its holder breaks
 * a block and drops dirty MineCash.
 */
public class MineCashPotion extends Potion {

    public MineCashPotion(boolean isBadEffectIn, int liquidColorIn) {
        super(isBadEffectIn, liquidColorIn);
        // The registry name is fixed here, so only one instance can ever be registered.
        setRegistryName("minecash_potion");
        func_76390_b("effect.minecash_potion");
    }
}
