package com.ixdefen.jobs.armor.good;

import com.ixdefen.jobs.IxdeFenServerJobsMain;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/** This class is responsible for creating the armor used by the 'police' job. */
public class ItemArmorPolice extends ItemArmor {
    private String name;

    /**
     * The name is both the registry name and the unlocalized name, so it must be unique among the
     * mod's items.
     */
    public ItemArmorPolice(ItemArmor.ArmorMaterial materialIn, EntityEquipmentSlot equipmentSlotIn, String name) {
        // Render index 0 is passed; the texture comes from the material's texture name.
        super(materialIn, 0, equipmentSlotIn);
        setRegistryName(name);
        func_77655_b(name);
        this.name = name;
    }

    /** Registry the Item Renderer for the Police armor */
    public void registerItemModel(Item item) {
        // The item argument is ignored; the stored name picks the model, so it must match a model
        // file.
        IxdeFenServerJobsMain.proxy.registerItemRenderer(this, 0, name);
    }

    /**
     * Client-only, since tooltips are built only on the client.
     */
    @SideOnly(Side.CLIENT)
    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        tooltip.add("[Police] Should only be warn by official Police officers");
    }

    /**
     * Police armor can only be repaired with a diamond block.
     */
    @Override
    public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
        // True only when the repair stack's item is the diamond block's item; toRepair is not
        // checked.
        return repair.func_77973_b().equals(
                new ItemStack(Blocks.field_150484_ah, 1).func_77973_b());
    }
}
