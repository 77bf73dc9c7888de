package com.ixdefen.jobs.events;

import com.ixdefen.jobs.APIHandler;
import com.ixdefen.jobs.IxdeFenServerJobsMain;
import com.ixdefen.jobs.References;
import com.ixdefen.jobs.items.ModItems;
import com.ixdefen.jobs.potions.ModPotions;
import com.ixdefen.jobs.util.JobSounds;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.net.Socket;
import java.util.HashSet;

import net.minecraft.block.BlockSapling;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.event.CommandEvent;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.event.entity.living.EnderTeleportEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

/**
 * Handcuff state, jail state and mute state live in the main mod class; these handlers only read
 * or change them through that class.
 */
public class JobEvents {
	
	/**
	 * Names of cuffed players who were already told they cannot move, so the movement check sends
	 * that message once; a new cuffing, or a command from a player who is not cuffed, clears the
	 * entry.
	 */
	public static HashSet<String> informedOfCuffs = new HashSet<String>();
	
	/* -------------------------SAPLING CHECKER------------------------- */
	@SubscribeEvent
	public static void onBlockPlacePatch(BlockEvent.EntityPlaceEvent event)
	{
		try{
			
			// Server side only, so counting and cancelling happen once.
			if(!event.getEntity().field_70170_p.field_72995_K)
			{
				if(!IxdeFenServerJobsMain.hasHandcuffsOn(event.getEntity().func_70005_c_()))
				{
					// Only count saplings placed in dimension 0. Saplings must not be packed too closely:
					// one non-jungle sapling alone, or up to 4 jungle saplings, in the surrounding area
					if(event.getEntity().field_70170_p.field_73011_w.getDimension() == 0)
					{
						if(event.getPlacedBlock().func_177230_c().func_149739_a().contains("sapling"))
						{
							World world = event.getWorld();
							int saplingCount = 0;
							int jungleSaplingCount = 0;
							// Scans a 6x6x6 box, offsets -3 to 2, so the box is not centred; the
							// new sapling itself is inside it and adds to the count.
							for(int y = -3; y < 3; y++)
							{
								for(int x = -3; x < 3; x++)
								{
									for(int z = -3; z < 3; z++)
									{
										BlockPos pos = new BlockPos(	event.getPos().func_177958_n() + x, 
																						event.getPos().func_177956_o() + y, 
																						event.getPos().func_177952_p() + z);
										
										// A block state lacking the sapling type property returns
										// null here and is skipped.
										if(world.func_180495_p(pos).func_177228_b().get(BlockSapling.field_176480_a) != null)
										{
											String saplingType = world.func_180495_p(pos).func_177228_b().get(BlockSapling.field_176480_a).toString();
											if(saplingType != null)
											{
												
												if(saplingType.equals("jungle"))
												{
													jungleSaplingCount++;
												}
												else
												{
													saplingCount++;
												}
											}
										}
									}
								}
							}								
							
							// Count the placement only if the saplings are spread out enough
							if((saplingCount == 1 && jungleSaplingCount == 0) || (jungleSaplingCount <= 4 && jungleSaplingCount > 0 && saplingCount == 0)) 
							{		     
								if(event.getEntity() instanceof EntityPlayer)
								{
									// Register the forester placement
									APIHandler.placeBlock(event.getEntity().func_70005_c_(), "sapling", event.getPos().func_177958_n(), event.getPos().func_177956_o(), event.getPos().func_177952_p());
								}
							}
							else
							{
								event.getEntity().func_145747_a(new TextComponentString(TextFormatting.GRAY + "[Forester] If you're a forester, you might want to spread out the saplings a little more."));
							}
						}
					}
					else
					{
						if(event.getPlacedBlock().func_177230_c().func_149739_a().contains("sapling"))
						{
							// tell user that planting saplings in this world isn't counted
							event.getEntity().func_145747_a(new TextComponentString(TextFormatting.GRAY + "[Forester] If you're a forester, placing saplings in this world is not counted."));
						}
					}
				}
				else
				{
					event.getEntity().func_145747_a(new TextComponentString(TextFormatting.BLUE + "[Police] You are detained so you cannot do anything."));
					event.setCanceled(true); 
				}
			}
		}
		catch(NullPointerException err)
		{
			// A NullPointerException anywhere above lets the placement through, even a cuffed
			// player's.
			event.setCanceled(false);
			// Unknown block or entity data; let the placement through
		}
	} //onBlockPlacedPatch() 
	
	/* ------------------------BLOCK BREAK FOR FORESTERS----------------------- */
	@SubscribeEvent
	public static void onBlockBreak(BlockEvent.BreakEvent event)
	{
		if(!IxdeFenServerJobsMain.hasHandcuffsOn(event.getPlayer().func_70005_c_()))
		{
			// Only count saplings in dimension 0
			if(event.getPlayer().field_70170_p.field_73011_w.getDimension() == 0)
			{
				if(event.getState().func_177230_c().func_149739_a().contains("sapling"))
				{
					APIHandler.brokeSapling(event.getPlayer().func_70005_c_(), event.getPos().func_177958_n(), event.getPos().func_177956_o(), event.getPos().func_177952_p());
				}
			}
			// Runs whether or not the break was in dimension 0: each break under the mine cash
			// effect drops one dirty mine cash at the block's corner.
			if(event.getPlayer().func_70660_b(ModPotions.mineCashPotion) != null)
			{
				EntityItem item = new EntityItem(event.getPlayer().field_70170_p, event.getPos().func_177958_n(), event.getPos().func_177956_o(), event.getPos().func_177952_p(), new ItemStack(ModItems.dirtyMineCash, 1));
				event.getPlayer().field_70170_p.func_72838_d(item);
			}
		} // if not handcuffed 
		else
		{
			event.getPlayer().func_145747_a(new TextComponentString(TextFormatting.BLUE + "[Police] You are detained so you cannot do anything."));
			event.setCanceled(true);
		}
	} // onBlockBreak() 
	
	/* -------------------- INVINCIBILITY ------------------------- */
	@SubscribeEvent
	public static void onPlayerDeath(LivingDeathEvent event)
	{
		if(!event.getEntity().field_70170_p.field_72995_K)
		{
			// Check if player
			if(event.getEntity() instanceof EntityPlayer)
			{
				EntityPlayer player = (EntityPlayer) event.getEntity();
				
				// The invincibility potion prevents the death
				if(player.func_70660_b(ModPotions.invinciblePotion) != null)
				{
					// Health is kept at 1 so the cancelled death leaves the player alive.
					player.func_70606_j(1.0f); // set health to 1 
					event.setCanceled(true);
				}
				else if(event.getSource().func_76346_g() instanceof EntityPlayer)
				{
					// Log that this player killed this player
					APIHandler.checkDeath(event.getSource().func_76346_g().func_70005_c_(), event.getEntity().func_70005_c_());
					// Remove any hand cuffs
					IxdeFenServerJobsMain.removeHandCuffPlayer(event.getEntity().func_70005_c_());
				}
			}
		}
	} // onPlayerDeath
	
	/* ----------------------- HANDCUFFING ------------------------- */
	@SubscribeEvent
	public static void onRightClickEvent(PlayerInteractEvent.EntityInteract event)
	{
		if(!event.getEntity().field_70170_p.field_72995_K)
		{
			// Check if cop right clicked player with handcuffs		
			if(event.getItemStack().func_77973_b().equals(ModItems.handcuffs) && event.getTarget() instanceof EntityPlayer)
			{
				// Returns false when the target is already cuffed, which picks the message below.
				if(IxdeFenServerJobsMain.addHandCuffPlayer(event.getTarget().func_70005_c_()))
				{
					// The cuffed position is stored so the movement check has a spot to pull the
					// player back to.
					IxdeFenServerJobsMain.setLocation(event.getTarget().func_70005_c_(), event.getTarget().func_180425_c());
					informedOfCuffs.remove(event.getTarget().func_70005_c_());
					JobSounds.playSoundServerAtLocation(event.getTarget().func_180425_c().func_177958_n(), event.getTarget().func_180425_c().func_177956_o(), event.getTarget().func_180425_c().func_177952_p(), event.getWorld(), JobSounds.HANDCUFFING);
					event.getEntity().func_145747_a(new TextComponentString(TextFormatting.BLUE + "[Justice System] You have cuffed this player. He/she is unable to move, enter commands, or hurt anyone. Use /jail <player>, /maxjail <player>, or free them using the handcuff keys. "));
					event.getTarget().func_145747_a(new TextComponentString(TextFormatting.BLUE + "[Justice System] You have been apprehended for breaking a server rule or law. You will are unable to move, hurt others, or enter commands until further notice."));
				}
				else
				{
					event.getEntity().func_145747_a(new TextComponentString(TextFormatting.BLUE + "[Justice System] This player is already cuffed. You cannot do this again."));
				}
			}
			else if(event.getItemStack().func_77973_b().equals(ModItems.handcuffs) && !(event.getTarget() instanceof EntityPlayer))
			{
				event.getEntity().func_145747_a(new TextComponentString(TextFormatting.BLUE + "[Justice System] You cannot apprehended this."));
			}
			
			// Check if cop right clicked player with handcuff key		
			if(event.getEntity() instanceof EntityPlayer && event.getTarget() instanceof EntityPlayer)
			{
				EntityPlayer player = (EntityPlayer) event.getEntity();
				// Checks the main hand, not the stack of the interacting hand, so the key works
				// from the main hand only.
				if(player.func_184614_ca().func_77973_b().equals(ModItems.handcuffkey))
				{
					// Remove the handcuff player
					if(IxdeFenServerJobsMain.removeHandCuffPlayer(event.getTarget().func_70005_c_()))
					{
						// The stored location is cleared only after the cuffs come off, leaving no
						// stale position.
						IxdeFenServerJobsMain.removePreviousLocation(event.getTarget().func_70005_c_());
						event.getEntity().func_145747_a(new TextComponentString(TextFormatting.BLUE + "[Justice System] You have freed the player from handcuffs."));
						event.getTarget().func_145747_a(new TextComponentString(TextFormatting.BLUE + "[Justice System] You have been freed from the handcuffs. You might have been hurt but that's part of the process."));
					}
				}
			}
		}
	} // handcuff rightclickevent
	
	/*--------------------- MOVEMENT CHECKER ---------------------------*/
	@SubscribeEvent
	public static void onEntityMovement(LivingEvent.LivingUpdateEvent event)
	{
		// Server side only: check if handcuffed, if they moved reset location
		if(!event.getEntity().field_70170_p.field_72995_K && IxdeFenServerJobsMain.hasHandcuffsOn(event.getEntity().func_70005_c_()))
		{
			// Get their previous location 
			BlockPos detainedLocation = IxdeFenServerJobsMain.getPreviousLocation(event.getEntity().func_70005_c_());
			// Compared by block position, so moving inside the same block is allowed.
			BlockPos currentLocation = event.getEntity().func_180425_c();
			
			if(currentLocation.func_177958_n() != detainedLocation.func_177958_n() || 
					currentLocation.func_177956_o() != detainedLocation.func_177956_o() ||
					currentLocation.func_177952_p() != detainedLocation.func_177952_p())
			{
				if(!informedOfCuffs.contains(event.getEntity().func_70005_c_()))
				{
					event.getEntity().func_145747_a(new TextComponentString(TextFormatting.BLUE + "[Police] You are detained so you cannot move freely."));
					informedOfCuffs.add(event.getEntity().func_70005_c_());
				}
				
				// Teleport them back
				event.getEntity().func_70634_a(detainedLocation.func_177958_n(), detainedLocation.func_177956_o(), detainedLocation.func_177952_p());
			}
			// Otherwise their movement hasn't changed, don't do anything 
		} // If player is handcuffed
	}
	
	/*---------------------- PREVENT HANDCUFF DAMAGE -------------------*/
	@SubscribeEvent
	public static void onEntityAttack(AttackEntityEvent event)
	{
		if(!event.getEntity().field_70170_p.field_72995_K)
		{
			// If the person hitting is handcuffed, stop the attack
			if(IxdeFenServerJobsMain.hasHandcuffsOn(event.getEntity().func_70005_c_()))
			{
				event.getEntity().func_145747_a(new TextComponentString(TextFormatting.BLUE + "[Police] You are detained so you cannot do anything."));
				event.setCanceled(true);
			}
			// Cancel if the target is handcuffed
			// and they aren't hitting them with the handcuff key
			EntityPlayer fighter = (EntityPlayer) event.getEntity();
			if(IxdeFenServerJobsMain.hasHandcuffsOn(event.getTarget().func_70005_c_()) 
					&& !fighter.func_184614_ca().func_77973_b().equals(ModItems.handcuffkey))
			{
				event.getEntity().func_145747_a(new TextComponentString(TextFormatting.BLUE + "[Police] You cannot hurt this player has handcuffs on."));
				event.setCanceled(true);
			}
		}
	}
	
	/*---------------------- PREVENT ENDERPEARLS--------------------------*/
	@SubscribeEvent
	public static void onEnderpearlUse(EnderTeleportEvent event)
	{
		if(!event.getEntity().field_70170_p.field_72995_K && 
				(IxdeFenServerJobsMain.hasHandcuffsOn(event.getEntity().func_70005_c_()) ||
				IxdeFenServerJobsMain.isInJail(event.getEntity().func_70005_c_())))
		{
			event.getEntity().func_145747_a(new TextComponentString(TextFormatting.BLUE + "[Police] You are detained so you cannot do anything."));
			event.setCanceled(true); 
		} // if handcuffed or jailed
	}// onEnderpearlUse 
	
	/*--------------------- PLAYER ARMOR EQUIP ------------------------*/
	@SubscribeEvent
	public static void onArmorEquip(LivingEquipmentChangeEvent event)
	{
		// Main hand changes are skipped; every other slot, off hand included, is checked.
		if(event.getEntity() instanceof EntityPlayer && event.getSlot() != EntityEquipmentSlot.MAINHAND)
		{
			EntityPlayer player = (EntityPlayer) event.getEntity();
			
			// If they equipped a police helmet or fbi leather chest piece
			if(event.getTo().func_77973_b().equals(ModItems.police_helmet) || event.getTo().func_77973_b().equals(ModItems.fbi_chest))
			{
				// Potion id 1 at amplifier 1, 15000 ticks, 12.5 minutes at 20 ticks per second.
				player.func_70690_d(new PotionEffect(Potion.func_188412_a(1), 15000, 1)); 
			}
			else if((event.getFrom().func_77973_b().equals(ModItems.police_helmet) || event.getFrom().func_77973_b().equals(ModItems.fbi_chest))
					&& !player.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b().equals(ModItems.police_helmet)
					&& !player.func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b().equals(ModItems.fbi_chest))
			{
				player.func_184589_d(Potion.func_188412_a(1)); // Remove the effect if they took off the last piece
			}
		}
		
	} // onArmorEquip()
	
	/* ---------------------- ITEM USAGE EVENT FOR HANDCUFFS------------------- */
	@SubscribeEvent
	public static void onItemUsageRightClickEvent(PlayerInteractEvent.RightClickItem event)
	{
		if(!event.getEntity().field_70170_p.field_72995_K &&
				(IxdeFenServerJobsMain.hasHandcuffsOn(event.getEntity().func_70005_c_()) ||
						IxdeFenServerJobsMain.isInJail(event.getEntity().func_70005_c_())))
		{
			event.getEntity().func_145747_a(new TextComponentString(TextFormatting.BLUE + "[Police] You are detained so you cannot do anything."));
			event.setCanceled(true);
		} // if player is detained 
	} // onRightClickedItem 
	
	// Command usage 
	@SubscribeEvent
	public static void onPlayerCommand(CommandEvent event)
	{
		// If they are handcuffed or jailed, block all commands
		String playerName = event.getSender().func_70005_c_();
		if(IxdeFenServerJobsMain.hasHandcuffsOn(playerName) || IxdeFenServerJobsMain.isInJail(playerName))
		{
			event.getSender().func_145747_a(new TextComponentString(TextFormatting.BLUE + "[Police] You cannot use commands while detained or in jail."));
			event.setCanceled(true);
		}
		else
		{
			// If they're muted, block private messaging commands
			if(IxdeFenServerJobsMain.mutedPlayers.contains(playerName))
			{
				System.out.println(event.getCommand().func_71517_b());
				// Substring match, so any command whose name contains "tell" or "reply" is blocked
				// for muted players.
				if(event.getCommand().func_71517_b().contains("tell") || event.getCommand().func_71517_b().contains("reply"))
				{
					event.setCanceled(true);
					event.getSender().func_145747_a(new TextComponentString(TextFormatting.RED + "[Server] You have been muted so you cannot chat with anyone."));
				}
			}
			
		}
		
		// Runs after the checks above on every command, so a player released from cuffs gets the
		// movement warning again if cuffed later.
		if(!IxdeFenServerJobsMain.hasHandcuffsOn(playerName))
		{
			informedOfCuffs.remove(playerName);
		}
		
	}
	
	// Chat event for mute blocking
	@SubscribeEvent
	public static void onServerChatEvent(ServerChatEvent event)
	{
		// If player is muted
		if(!event.getPlayer().field_70170_p.field_72995_K && IxdeFenServerJobsMain.mutedPlayers.contains(event.getUsername()))
		{
			// Prevent them from chatting
			event.setCanceled(true);
			event.getPlayer().func_145747_a(new TextComponentString(TextFormatting.RED + "[Server] You have been muted so you cannot chat with anyone."));
		}
	}
	
	// Player signin event
	@SubscribeEvent
	public static void onPlayerSignin(PlayerEvent.PlayerLoggedInEvent event)
	{
		// Only run on server
		if(!event.player.field_70170_p.field_72995_K)
		{
			// Ask the local jail service to check this player's jailing
			// The mod's listener port on the same host; the message is four fields split by ";",
			// unused fields set to "NULL".
			try (Socket socket= new Socket("localhost", References.MULTI_PROCESSING_PORT)) {
				
				ObjectOutputStream outputWrite  = new ObjectOutputStream(socket.getOutputStream());
				
				outputWrite.writeObject("CHECK_JAILING;" + event.player.func_70005_c_() + ";" + 
						"NULL;" + 
						"NULL;" +
						"NULL");
				
				// The socket is closed before the stream; an exception in write still closes the
				// socket.
				socket.close();
				outputWrite.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	} // On player sign in 
}
