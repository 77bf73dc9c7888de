/*
 * Turns a held stack of dirty minecash into wallet money when the player uses it, paying out only
 * part of the stack's count. The use handler plays a sound, then, outside the remote world, picks
 * a divisor from the stack size. It calls APIHandler.addMoneyToWallet with the amount, the
 * player's display name and the player's UUID, and reports the outcome in chat. It empties the
 * hand when a deposit succeeds or when there is a single bill; a client-only tooltip describes the
 * item.
 */
package com.ixdefen.jobs.items.bad.chemist;

import com.ixdefen.jobs.APIHandler;
import com.ixdefen.jobs.items.ItemBase;
import com.ixdefen.jobs.util.JobSounds;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemDirtyMineCash extends ItemBase {

	
	public ItemDirtyMineCash(String name) {
		super(name);
	}
	
	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn)
    {
		// The sound call comes before the side check, so it runs on both sides.
		JobSounds.playSoundClient(JobSounds.WALLET_CASH, worldIn, playerIn);
        // field_72995_K is the world's remote flag, so wallet changes happen only on the server
        // side.
        if (!worldIn.field_72995_K) {
            ItemStack minecash = playerIn.func_184586_b(handIn);
            // A single bill pays nothing, yet the empty stack returned below still replaces the
            // held stack, so the bill is lost.
            if (minecash.func_190916_E() == 1) {
                playerIn.func_145747_a(new TextComponentString(TextFormatting.RED + "This bill was too dirty for the bank to deposit it."));
                return ActionResult.newResult(EnumActionResult.PASS, ItemStack.field_190927_a);
            }
            // Even counts pay half, so 6 bills give $3. Odd counts above one fall through and pay
            // a third with integer division, so 7 bills give $2 and 5 bills give $1.
            if (minecash.func_190916_E() % 2 == 0) {
                if (APIHandler.addMoneyToWallet(minecash.func_190916_E() / 2, "minecash", playerIn.getDisplayNameString(), playerIn.func_110124_au().toString())) {
                    playerIn.func_145747_a(new TextComponentString(TextFormatting.DARK_GREEN + "Added $" + minecash.func_190916_E() / 2 + " to your wallet. Some bills were too dirty to deposit."));
                    return ActionResult.newResult(EnumActionResult.PASS, ItemStack.field_190927_a);
                }
                playerIn.func_145747_a(new TextComponentString(TextFormatting.RED + "Unable to add cash to your wallet. If this continues, double check your Discord Minecraft Username."));
                // When the deposit fails, the held stack is returned unchanged, so the bills stay
                // in hand.
                return new ActionResult(EnumActionResult.PASS, playerIn.func_184586_b(handIn));
            }
            if (APIHandler.addMoneyToWallet(minecash.func_190916_E() / 3, "minecash", playerIn.getDisplayNameString(), playerIn.func_110124_au().toString())) {
                playerIn.func_145747_a(new TextComponentString(TextFormatting.DARK_GREEN + "Added $" + minecash.func_190916_E() / 3 + " to your wallet. Some bills were too dirty to deposit."));
                return ActionResult.newResult(EnumActionResult.PASS, ItemStack.field_190927_a);
            }
            playerIn.func_145747_a(new TextComponentString(TextFormatting.RED + "Unable to add cash to your wallet. If this continues, double check your Discord Minecraft Username."));
            return new ActionResult(EnumActionResult.PASS, playerIn.func_184586_b(handIn));
        }
        // On the client the stack is left as it is.
        return new ActionResult(EnumActionResult.PASS, playerIn.func_184586_b(handIn));
    }
	
	@SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
       tooltip.add("MineCash that was stashed away under rocks, dirt, leaves, trees, etc. Due to the damage, sometimes it will not deposit in your wallet.");
    }

}
