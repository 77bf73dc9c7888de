// Stand-in for Minecraft 1.12.2's net.minecraft.item.Item: an item type with its names, stack size, tooltip and use.
package net.minecraft.item;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Bootstrap;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item>
{
	/** BLOCK_TO_ITEM: each block's latest item form, filled as ItemBlocks are made. */
	public static final Map<Block, Item> field_179220_a = new ConcurrentHashMap<Block, Item>();

	protected int field_77777_bU = 64;
	private String unlocalizedName = "";

	public Item()
	{
	}

	/** getItemFromBlock: the block's registered item form (else the last one made), or air when it has none. */
	public static Item func_150898_a(Block block)
	{
		Bootstrap.func_151354_b();
		if (block == null)
		{
			return Items.field_190931_a;
		}
		// Vanilla reads only BLOCK_TO_ITEM; here the item registered under the block's name wins.
		Item named = block.getRegistryName() == null ? null : ForgeRegistries.ITEMS.getValue(block.getRegistryName());
		if (named instanceof ItemBlock && ((ItemBlock) named).func_179223_d() == block)
		{
			return named;
		}
		Item item = field_179220_a.get(block);
		return item == null ? Items.field_190931_a : item;
	}

	/** getByNameOrId: the registered item of that name ("minecraft:stick", "jobs:handcuffs"), or null. */
	@Nullable
	public static Item func_111206_d(String name)
	{
		Bootstrap.func_151354_b();
		// A number is read as a name, unlike vanilla, which falls back to the numeric id.
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation(name));
	}

	/** setMaxStackSize */
	public Item func_77625_d(int maxStackSize)
	{
		this.field_77777_bU = maxStackSize;
		return this;
	}

	/** getItemStackLimit */
	public int func_77639_j()
	{
		return field_77777_bU;
	}

	/** setUnlocalizedName */
	public Item func_77655_b(String name)
	{
		this.unlocalizedName = name;
		return this;
	}

	/** getUnlocalizedName: "item." and the name given. */
	public String func_77658_a()
	{
		return "item." + unlocalizedName;
	}

	/** getUnlocalizedName of a stack */
	public String func_77667_c(ItemStack stack)
	{
		return func_77658_a();
	}

	/** getItemStackDisplayName: the translated name of the stack. */
	public String func_77653_i(ItemStack stack)
	{
		return I18n.func_74838_a(func_77667_c(stack) + ".name").trim();
	}

	/** setCreativeTab */
	public Item func_77637_a(CreativeTabs tab)
	{
		// Ignores the tab, unlike vanilla.
		return this;
	}

	/** addInformation: tooltip lines. */
	public void func_77624_a(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag)
	{
	}

	/** onItemRightClick: used in the air; the result holds the stack that goes back into the hand. */
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand)
	{
		return new ActionResult<ItemStack>(EnumActionResult.PASS, player.func_184586_b(hand));
	}

	/** onItemUseFinish: the use (eating) is done; returns the stack left. */
	public ItemStack func_77654_b(ItemStack stack, World world, EntityLivingBase entity)
	{
		return stack;
	}

	/** getIsRepairable */
	public boolean func_82789_a(ItemStack toRepair, ItemStack repair)
	{
		return false;
	}

	/** Forge: the armor slot this item goes in, or null for the usual rules. */
	@Nullable
	public EntityEquipmentSlot getEquipmentSlot(ItemStack stack)
	{
		return null;
	}

	@Override
	public String toString()
	{
		return "Item{" + getRegistryName() + "}";
	}

	/** Stand-in for Item.ToolMaterial: a tool material (Forge's EnumHelper makes new ones). */
	public static class ToolMaterial
	{
		private final String name;
		private final float attackDamage;

		public ToolMaterial(String name, int harvestLevel, int maxUses, float efficiency, float attackDamage, int enchantability)
		{
			// Only name and attack damage are kept.
			this.name = name;
			this.attackDamage = attackDamage;
		}

		public String name()
		{
			return name;
		}

		/** getAttackDamage */
		public float func_78000_c()
		{
			return attackDamage;
		}

		@Override
		public String toString()
		{
			return name;
		}
	}
}
