package com.ixdefen.jobs.armor;

import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemArmor;
import net.minecraftforge.common.util.EnumHelper;

/**
 * This class is responsible for handling the armor materials used by the mod.
 */
public class ArmorMaterial {

    /**
     * Durability factor 18 and per-slot protection {3, 6, 8, 3}, ordered feet, legs, chest, head;
     * enchantability 16 and toughness 2.0. "jobs:police" names the texture set.
     */
    public static final ItemArmor.ArmorMaterial police = EnumHelper.addArmorMaterial("POLICE", "jobs:police", 18,
            new int[] {3, 6, 8, 3}, 16, SoundEvents.field_187716_o, 2.0F);

    /**
     * Same stats as police so both jobs' armor is equal; only the texture set differs.
     */
    public static final ItemArmor.ArmorMaterial fbi = EnumHelper.addArmorMaterial("FBI", "jobs:fbi", 18,
            new int[] {3, 6, 8, 3}, 16, SoundEvents.field_187716_o, 2.0F);
}
