/*
 * Holds one shared instance of each custom potion in static fields and hands all three to a Forge
 * potion registry in one registerAll call.
 */
package com.ixdefen.jobs.potions;

import com.ixdefen.jobs.potions.chemist.InvinciblePotion;
import com.ixdefen.jobs.potions.chemist.MineCashPotion;
import com.ixdefen.jobs.potions.justice.NoInvisibilityPotion;

import net.minecraft.potion.Potion;
import net.minecraftforge.registries.IForgeRegistry;

public class ModPotions {
    public static InvinciblePotion invinciblePotion = new InvinciblePotion(false, 9643043);
    public static MineCashPotion  mineCashPotion     = new MineCashPotion(false, 5578058);
    public static NoInvisibilityPotion milk_splash_potion = new NoInvisibilityPotion(false, 99999999);


    /**
     * The fields are built when the class loads, so the instances registered here are the same
     * objects other code reads from these fields.
     */
    public static void register(IForgeRegistry<Potion> registry) {
        registry.registerAll(
                invinciblePotion, mineCashPotion, milk_splash_potion
        );
    }
}
