package com.ixdefen.jobs.blocks.chemist;

import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class TileBase extends TileEntity {

    /**
     * Notify the client/server that the Block has been updated
     */
    public void notifyUpdate() {
        // Old and new state are the same; flag 3 triggers neighbour updates and sends the block to
        // clients.
        func_145831_w().func_184138_a(func_174877_v(), func_145831_w().func_180495_p(func_174877_v()), func_145831_w().func_180495_p(func_174877_v()), 3);
    }

    /**
     * Only refresh the tile when the block itself changes.
     */
    @Override
    public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState) {
        // Keeps the tile when only the state of the same block changes, so its data survives.
        return oldState.func_177230_c() != newState.func_177230_c();
    }

    /**
     * Server side.
     * Copies the tile's NBT data to a packet that is sent to the client.
     */
    @Override
    public final SPacketUpdateTileEntity func_189518_D_() {
        // Whole tile NBT is sent; -999 is a type id not used by vanilla tiles, read back in
        // onDataPacket.
        return new SPacketUpdateTileEntity(func_174877_v(), -999, func_189515_b(new NBTTagCompound()));
    }

    /**
     * Client side.
     * Handles the packet and handled the client data as needed.
     */
    @Override
    @SideOnly(Side.CLIENT)
    public final void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt) {
        super.onDataPacket(net, pkt);
        // Loads the full NBT so the client mirrors the server tile.
        func_145839_a(pkt.func_148857_g());
    }

    /**
     * Full NBT data of the tile, sent to the client as its update tag.
     */
    @Override
    public final NBTTagCompound func_189517_E_() {
        // Same full NBT as the packet, used when the chunk is first sent.
        return func_189515_b(new NBTTagCompound());
    }

    /**
     * Client side.
     * The client will call this method if it receives a compound tag from the server.
     */
    @Override
    public final void handleUpdateTag(NBTTagCompound tag) {
        // Reads the whole tag, replacing client values instead of merging.
        this.func_145839_a(tag);
    }
}
