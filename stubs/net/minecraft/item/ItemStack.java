// Stand-in for Minecraft 1.12.2's net.minecraft.item.ItemStack: a count of an item with metadata and an NBT tag.
package net.minecraft.item;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.init.Items;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;

public final class ItemStack
{
	public static final ItemStack field_190927_a = new ItemStack((Item) null);

	private final Item item;
	private int stackSize;
	private int itemDamage;
	private NBTTagCompound stackTagCompound;

	public ItemStack(Block block)
	{
		this(block, 1);
	}

	public ItemStack(Block block, int amount)
	{
		this(Item.func_150898_a(block), amount);
	}

	public ItemStack(Item item)
	{
		this(item, 1);
	}

	public ItemStack(Item item, int amount)
	{
		this(item, amount, 0);
	}

	public ItemStack(Item item, int amount, int meta)
	{
		this.item = item;
		this.stackSize = amount;
		this.itemDamage = Math.max(0, meta);
	}

	/** Reads a stack written by writeToNBT: id, Count, Damage and tag. */
	public ItemStack(NBTTagCompound compound)
	{
		this.item = Item.func_111206_d(compound.func_74779_i("id"));
		this.stackSize = compound.func_74771_c("Count");
		this.itemDamage = Math.max(0, compound.func_74765_d("Damage"));
		if (compound.func_74764_b("tag"))
		{
			this.stackTagCompound = compound.func_74775_l("tag").func_74737_b();
		}
	}

	/** isEmpty */
	public boolean func_190926_b()
	{
		return this == field_190927_a || item == null || item == Items.field_190931_a || stackSize <= 0;
	}

	/** getItem: air when empty. */
	public Item func_77973_b()
	{
		return func_190926_b() ? Items.field_190931_a : item;
	}

	/** getCount: 0 when empty. */
	public int func_190916_E()
	{
		return func_190926_b() ? 0 : stackSize;
	}

	/** setCount */
	public void func_190920_e(int size)
	{
		this.stackSize = size;
	}

	/** grow */
	public void func_190917_f(int quantity)
	{
		func_190920_e(stackSize + quantity);
	}

	/** shrink */
	public void func_190918_g(int quantity)
	{
		func_190917_f(-quantity);
	}

	/** getMetadata */
	public int func_77960_j()
	{
		return itemDamage;
	}

	/** getMaxStackSize */
	public int func_77976_d()
	{
		return func_77973_b().func_77639_j();
	}

	/** getTagCompound */
	@Nullable
	public NBTTagCompound func_77978_p()
	{
		return stackTagCompound;
	}

	/** getSubCompound: the compound of that key in the tag, or null. */
	@Nullable
	public NBTTagCompound func_179543_a(String key)
	{
		return stackTagCompound != null && stackTagCompound.func_150297_b(key, 10) ? stackTagCompound.func_74775_l(key) : null;
	}

	/** getOrCreateSubCompound */
	public NBTTagCompound func_190925_c(String key)
	{
		if (stackTagCompound == null)
		{
			stackTagCompound = new NBTTagCompound();
		}
		if (!stackTagCompound.func_150297_b(key, 10))
		{
			stackTagCompound.func_74782_a(key, new NBTTagCompound());
		}
		return stackTagCompound.func_74775_l(key);
	}

	/** getUnlocalizedName */
	public String func_77977_a()
	{
		return func_77973_b().func_77667_c(this);
	}

	/** getDisplayName: the custom display Name in the tag, else the item's name for the stack. */
	public String func_82833_r()
	{
		NBTTagCompound display = func_179543_a("display");
		if (display != null && display.func_74764_b("Name"))
		{
			return display.func_74779_i("Name");
		}
		return func_77973_b().func_77653_i(this);
	}

	/** isItemEqual: same item and metadata. */
	public boolean func_77969_a(ItemStack other)
	{
		return !other.func_190926_b() && func_77973_b() == other.func_77973_b() && itemDamage == other.itemDamage;
	}

	/** areItemStacksEqual: same item, count, metadata and tag (two empties are equal). */
	public static boolean func_77989_b(ItemStack a, ItemStack b)
	{
		if (a.func_190926_b() && b.func_190926_b())
		{
			return true;
		}
		if (a.func_190926_b() || b.func_190926_b())
		{
			return false;
		}
		NBTTagCompound ta = a.func_77978_p();
		NBTTagCompound tb = b.func_77978_p();
		return a.item == b.item && a.stackSize == b.stackSize && a.itemDamage == b.itemDamage && (ta == null ? tb == null : ta.equals(tb));
	}

	/** copy */
	public ItemStack func_77946_l()
	{
		ItemStack copy = new ItemStack(item, stackSize, itemDamage);
		if (stackTagCompound != null)
		{
			copy.stackTagCompound = stackTagCompound.func_74737_b();
		}
		return copy;
	}

	/** writeToNBT: id, Count, Damage and tag into the compound, which is returned. */
	public NBTTagCompound func_77955_b(NBTTagCompound compound)
	{
		ResourceLocation name = func_77973_b().getRegistryName();
		compound.func_74778_a("id", name == null ? "minecraft:air" : name.toString());
		compound.func_74774_a("Count", (byte) func_190916_E());
		compound.func_74777_a("Damage", (short) itemDamage);
		if (stackTagCompound != null)
		{
			compound.func_74782_a("tag", stackTagCompound.func_74737_b());
		}
		return compound;
	}

	@Override
	public String toString()
	{
		return func_190916_E() + "x" + func_77977_a() + "@" + itemDamage;
	}
}
