// Stand-in for Minecraft 1.12.2's net.minecraft.entity.player.EntityPlayer: a player with profile, inventory, spawn point and chat.
package net.minecraft.entity.player;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import javax.annotation.Nullable;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ContainerPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;

public abstract class EntityPlayer extends EntityLivingBase
{
	public InventoryPlayer field_71071_by = new InventoryPlayer(this);
	public Container field_71069_bz;
	public volatile Container field_71070_bA;
	private final GameProfile gameProfile;
	private volatile BlockPos spawnPos;

	public EntityPlayer(World world, GameProfile profile)
	{
		super(world);
		this.gameProfile = profile;
		this.field_96093_i = func_146094_a(profile);
		this.field_71069_bz = new ContainerPlayer(field_71071_by, world == null || !world.field_72995_K, this);
		this.field_71070_bA = field_71069_bz;
	}

	/** getUUID: the profile's id, or the offline id made from the name. */
	public static UUID func_146094_a(GameProfile profile)
	{
		UUID id = profile.getId();
		return id != null ? id : UUID.nameUUIDFromBytes(("OfflinePlayer:" + profile.getName()).getBytes(StandardCharsets.UTF_8));
	}

	/** getGameProfile */
	public GameProfile func_146103_bH()
	{
		return gameProfile;
	}

	@Override
	public String func_70005_c_()
	{
		return gameProfile.getName();
	}

	/** Forge's getDisplayNameString */
	public String getDisplayNameString()
	{
		return func_70005_c_();
	}

	/** sendMessage: prints "[NAME] text" without formatting codes. */
	@Override
	public void func_145747_a(ITextComponent component)
	{
		MinecraftServer.OUT.accept("[" + func_70005_c_() + "] " + TextFormatting.func_110646_a(component.func_150260_c()));
	}

	/** getBedLocation: the spawn point set, or null. */
	@Nullable
	public BlockPos func_180470_cg()
	{
		return spawnPos;
	}

	/** setSpawnPoint: null clears it. */
	public void func_180473_a(@Nullable BlockPos pos, boolean forced)
	{
		// forced is ignored here, while vanilla stores it with the position.
		this.spawnPos = pos;
	}

	/** dropItem */
	@Nullable
	public EntityItem func_71019_a(ItemStack stack, boolean traceItem)
	{
		return func_146097_a(stack, false, traceItem);
	}

	/** dropItem: spawns the stack as an item at the player's feet; null for an empty stack. */
	@Nullable
	public EntityItem func_146097_a(ItemStack stack, boolean dropAround, boolean traceItem)
	{
		if (stack.func_190926_b())
		{
			return null;
		}
		// The item spawns at the feet with no motion or pickup delay; vanilla drops it from just
		// below eye level, throws it forward and delays pickup.
		EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u, field_70161_v, stack);
		field_70170_p.func_72838_d(item);
		return item;
	}

	/** displayGUIChest: a server player opens the inventory (see EntityPlayerMP). */
	public void func_71007_a(IInventory chestInventory)
	{
	}

	/** closeScreen */
	public void func_71053_j()
	{
		this.field_71070_bA = field_71069_bz;
	}

	@Override
	public ItemStack func_184582_a(EntityEquipmentSlot slot)
	{
		if (slot == EntityEquipmentSlot.MAINHAND)
		{
			return field_71071_by.func_70448_g();
		}
		if (slot == EntityEquipmentSlot.OFFHAND)
		{
			return field_71071_by.field_184439_c.get(0);
		}
		return field_71071_by.field_70460_b.get(slot.func_188454_b());
	}

	/** setItemStackToSlot: the main hand is the selected hotbar slot; a changed stack posts LivingEquipmentChangeEvent. */
	@Override
	public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack)
	{
		ItemStack old;
		synchronized (field_71071_by)
		{
			old = func_184582_a(slot);
			if (slot == EntityEquipmentSlot.MAINHAND)
			{
				field_71071_by.field_70462_a.set(field_71071_by.field_70461_c, stack);
			}
			else if (slot == EntityEquipmentSlot.OFFHAND)
			{
				field_71071_by.field_184439_c.set(0, stack);
			}
			else
			{
				field_71071_by.field_70460_b.set(slot.func_188454_b(), stack);
			}
		}
		if (!ItemStack.func_77989_b(old, stack))
		{
			MinecraftForge.EVENT_BUS.post(new LivingEquipmentChangeEvent(this, slot, old, stack));
		}
	}
}
