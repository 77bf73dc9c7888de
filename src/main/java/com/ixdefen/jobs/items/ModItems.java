/*
 * Holds each of the mod's items as a static field, created once when the class is first loaded,
 * and passes them to the game in two steps. register first limits the handcuffs and the handcuff
 * key to stacks of one, then adds every field's item to the Forge item registry it is given.
 * registerModels then asks each of the same instances to register its renderer. Both methods list
 * the items by hand, so a new field must go into both lists, or it is either missing from the
 * registry or left without a model.
 */
package com.ixdefen.jobs.items;

import com.ixdefen.jobs.IxdeFenServerJobsMain;
import com.ixdefen.jobs.armor.ArmorMaterial;
import com.ixdefen.jobs.armor.good.ItemArmorFBI;
import com.ixdefen.jobs.armor.good.ItemArmorPolice;
import com.ixdefen.jobs.items.bad.chemist.ItemAgedCheese;
import com.ixdefen.jobs.items.bad.chemist.ItemDirtyMineCash;
import com.ixdefen.jobs.items.bad.chemist.ItemTrailMix;
import com.ixdefen.jobs.items.bad.scammer.ItemScammerGeneral;
import com.ixdefen.jobs.items.bad.scammer.ItemScammerSword;
import com.ixdefen.jobs.items.good.justice.ItemHandcuffKey;
import com.ixdefen.jobs.items.good.justice.ItemHandcuffs;
import com.ixdefen.jobs.items.good.justice.MilkSplashPotion;
import com.ixdefen.jobs.items.good.justice.TestItem;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * Every member is static: each field is the one shared instance of its item, and register and
 * registerModels both work on those same instances.
 */
public class ModItems {

	// DEFAULTS
	public static TestItem test = new TestItem("test");
	
	
	// JUSTICE
	public static ItemHandcuffs handcuffs = new ItemHandcuffs("handcuffs");
	public static ItemHandcuffKey handcuffkey = new ItemHandcuffKey("handcuffkey");
	/**
	 * Each constructor receives the name string that identifies the item; the field name itself is
	 * never used at runtime.
	 */
	public static MilkSplashPotion milk_splash_potion = new MilkSplashPotion("milk_splash_potion");
	/**
	 * Each armor piece pairs a material from ArmorMaterial with the equipment slot it fits. The
	 * four police pieces share one material and differ only in slot and name string.
	 */
	public static ItemArmorPolice police_boots = new ItemArmorPolice(ArmorMaterial.police, EntityEquipmentSlot.FEET, "police_boots");
	public static ItemArmorPolice police_chest = new ItemArmorPolice(ArmorMaterial.police, EntityEquipmentSlot.CHEST, "police_chest");
	public static ItemArmorPolice police_helmet = new ItemArmorPolice(ArmorMaterial.police, EntityEquipmentSlot.HEAD, "police_head");
	public static ItemArmorPolice police_leggings = new ItemArmorPolice(ArmorMaterial.police, EntityEquipmentSlot.LEGS, "police_leggings");
	/**
	 * Same pattern as the police set, using the fbi material.
	 */
	public static ItemArmorFBI fbi_boots = new ItemArmorFBI(ArmorMaterial.fbi, EntityEquipmentSlot.FEET, "fbi_boots");
	public static ItemArmorFBI fbi_chest = new ItemArmorFBI(ArmorMaterial.fbi, EntityEquipmentSlot.CHEST, "fbi_chest");
	public static ItemArmorFBI fbi_helmet = new ItemArmorFBI(ArmorMaterial.fbi, EntityEquipmentSlot.HEAD, "fbi_head");
	public static ItemArmorFBI fbi_leggings = new ItemArmorFBI(ArmorMaterial.fbi, EntityEquipmentSlot.LEGS, "fbi_leggings");
	
	// SCAMMER
	public static ItemScammerGeneral fake_diamond = new ItemScammerGeneral("fake_diamond");
	public static ItemScammerGeneral fake_buildpermit = new ItemScammerGeneral("fake_buildpermit");
	public static ItemScammerGeneral fake_netherite_ingot = new ItemScammerGeneral("fake_netherite_ingot");
	/**
	 * The sword takes its material from IxdeFenServerJobsMain.fakeNetherite, so that field must be
	 * set before this class is first loaded.
	 */
	public static ItemScammerSword fake_netherite_sword = new ItemScammerSword(IxdeFenServerJobsMain.fakeNetherite, "fake_netherite_sword");
	/**
	 * The minecash variants are all the same ItemScammerGeneral class and are told apart only by
	 * the name passed in.
	 */
	public static ItemScammerGeneral fake_rich = new ItemScammerGeneral("fake_rich");
	public static ItemScammerGeneral fake_minecash = new ItemScammerGeneral("fake_minecash");
	public static ItemScammerGeneral fake_minecash_twenty = new ItemScammerGeneral("fake_minecash_twenty");
	public static ItemScammerGeneral fake_minecash_fifty = new ItemScammerGeneral("fake_minecash_fifty");
	public static ItemScammerGeneral fake_minecash_hundred = new ItemScammerGeneral("fake_minecash_hundred");
	public static ItemScammerGeneral fake_elytra = new ItemScammerGeneral("fake_elytra");
	public static ItemScammerGeneral fake_trailmix = new ItemScammerGeneral("fake_trailmix");
	
	// CHEMIST
	public static ItemDirtyMineCash dirtyMineCash = new ItemDirtyMineCash("dirty_minecash");
	/**
	 * The five trail mixes are one class. ItemTrailMix picks both its eating effect and its
	 * tooltip by switching on this exact string, so these names must match its case labels.
	 */
	public static ItemTrailMix trailmix_basic = new ItemTrailMix("trailmix_basic");
	public static ItemTrailMix trailmix_burnt = new ItemTrailMix("trailmix_burnt");
	public static ItemTrailMix trailmix_lit = new ItemTrailMix("trailmix_lit");
	public static ItemTrailMix trailmix_pure = new ItemTrailMix("trailmix_pure");
	public static ItemTrailMix trailmix_sus = new ItemTrailMix("trailmix_sus");
	public static ItemAgedCheese agedcheese = new ItemAgedCheese("agedcheese");
	
	/**
	 * Called with the item registry. Every static field above appears exactly once in the
	 * registerAll list below.
	 */
	public static void register(IForgeRegistry<Item> registry) {
		
		// MAX STACK
		handcuffs.func_77625_d(1);
		handcuffkey.func_77625_d(1);
		
		registry.registerAll(
				handcuffs,
				handcuffkey,
				police_boots,
				police_chest,
				police_helmet,
				police_leggings,
				fbi_boots,
				fbi_chest,
				fbi_helmet,
				fbi_leggings,
				fake_diamond,
				fake_buildpermit,
				fake_netherite_sword,
				fake_netherite_ingot,
				fake_rich,
				fake_minecash,
				fake_minecash_twenty,
				fake_minecash_fifty,
				fake_minecash_hundred,
				fake_elytra,
				fake_trailmix,
				dirtyMineCash,
				trailmix_basic,
				trailmix_burnt,
				trailmix_lit,
				trailmix_pure,
				trailmix_sus,
				agedcheese,
				milk_splash_potion,
				test	
		);
	}
	
	/**
	 * Plain items use the no-argument form. The armor, the sword and the trail mixes use a
	 * one-argument form, which is passed null here.
	 */
	public static void registerModels() {
		handcuffs.registerItemModel();
		handcuffkey.registerItemModel();
		police_boots.registerItemModel(null);
		police_chest.registerItemModel(null);
		police_helmet.registerItemModel(null);
		police_leggings.registerItemModel(null);
		fbi_boots.registerItemModel(null);
		fbi_chest.registerItemModel(null);
		fbi_helmet.registerItemModel(null);
		fbi_leggings.registerItemModel(null);
		fake_diamond.registerItemModel();
		fake_buildpermit.registerItemModel();
		fake_netherite_ingot.registerItemModel();
		fake_netherite_sword.registerItemModel(null);
		fake_rich.registerItemModel();
		fake_minecash.registerItemModel();
		fake_minecash_twenty.registerItemModel();
		fake_minecash_fifty.registerItemModel();
		fake_minecash_hundred.registerItemModel();
		fake_elytra.registerItemModel();
		fake_trailmix.registerItemModel();
		dirtyMineCash.registerItemModel();
		// ItemTrailMix ignores this argument and registers its renderer for metadata 0 under its
		// own name.
		trailmix_basic.registerItemModel(null);
		trailmix_burnt.registerItemModel(null);
		trailmix_lit.registerItemModel(null);
		trailmix_pure.registerItemModel(null);
		trailmix_sus.registerItemModel(null);
		agedcheese.registerItemModel();
		milk_splash_potion.registerItemModel();
		test.registerItemModel();
	}
}
