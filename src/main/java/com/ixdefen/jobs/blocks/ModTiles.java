/*
 * Registers the TileDisplay tile entity class with GameRegistry under the key "jobsdisplay" when
 * init is called.
 */
package com.ixdefen.jobs.blocks;

import com.ixdefen.jobs.blocks.chemist.TileDisplay;

import net.minecraftforge.fml.common.registry.GameRegistry;

public class ModTiles {
    public static TileDisplay display = new TileDisplay();

    public static void init() {
        GameRegistry.registerTileEntity(display.getClass(), "jobsdisplay");
    }
}
