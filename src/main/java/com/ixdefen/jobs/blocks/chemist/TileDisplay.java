package com.ixdefen.jobs.blocks.chemist;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * State of one chemist bench: whether cheese is spread (a run is going), how many ingredients the
 * run still asks for, how many wrong items went in, and the item it is asking for now. Every
 * change is saved with the chunk and sent to the clients, which draw the item on display.
 */
public class TileDisplay extends TileBase {
    /**
     * Ingredients asked for in each run.
     */
    public static final int INGREDIENTS = 10;

    /**
     * These starting values are those of a stopped bench.
     */
    private boolean cheesed = false;
    /**
     * Counts down from INGREDIENTS. After 10 correct items it is 0, and the 11th decrement makes
     * it -1, which ends the run.
     */
    private int ingredientsCount = INGREDIENTS;
    private int wrongItemCount = 0;
    private ItemStack displayItem = ItemStack.field_190927_a;

    /**
     * Whether a ChemistThread was started for this bench since it was loaded; not saved.
     */
    public boolean launchedThread = false;

    /**
     * Starts a fresh run: cheese spread, the full count of ingredients, no wrong items and nothing
     * shown yet (ChemistThread picks the first item).
     */
    public void startMixingBench() {
        cheesed = true;
        ingredientsCount = INGREDIENTS;
        wrongItemCount = 0;
        // Cleared so that ChemistThread picks a fresh first item.
        displayItem = ItemStack.field_190927_a;
        update();
    }

    /**
     * Ends the run without finishing it. The count goes back to full, so a ChemistThread that sees
     * the bench stopped gives no trail mix for it; the thread calls this itself after a finished
     * run has paid out.
     */
    public void stopMixingBench() {
        // wrongItemCount is left as it was; only startMixingBench clears it.
        cheesed = false;
        ingredientsCount = INGREDIENTS;
        displayItem = ItemStack.field_190927_a;
        update();
    }

    public boolean hasCheesedTheBench() {
        return cheesed;
    }

    public boolean hasItemStack() {
        return !displayItem.func_190926_b();
    }

    public void setItem(ItemStack stack) {
        displayItem = stack;
        update();
    }

    public void clearItem() {
        displayItem = ItemStack.field_190927_a;
        update();
    }

    /**
     * Same item and metadata as the one on display; the count does not matter.
     */
    public boolean matchesDisplayItem(ItemStack stack) {
        return hasItemStack() && displayItem.func_77969_a(stack);
    }

    public String getDisplayingItemName() {
        return displayItem.func_82833_r();
    }

    public int getIngredentsCount() {
        return ingredientsCount;
    }

    /**
     * Not held at zero: the item shown at zero takes the count below it, and ChemistThread ends the
     * run once the count is negative.
     */
    public void decrementIngredientCount() {
        ingredientsCount--;
        update();
    }

    public int getWrongItemCount() {
        return wrongItemCount;
    }

    public void incrementWrongItemCount() {
        wrongItemCount++;
        update();
    }

    /**
     * Saves the change and sends the whole tile to the clients. A tile not yet placed in a world
     * has nowhere to send it.
     */
    private void update() {
        // getWorld is null until the tile is placed. Both markDirty and notifyUpdate need the
        // world.
        if (func_145831_w() != null) {
            func_70296_d();
            notifyUpdate();
        }
    }

    @Override
    public void func_145839_a(NBTTagCompound compound) {
        super.func_145839_a(compound);
        cheesed = compound.func_74767_n("cheesed");
        // getInteger returns 0 for a missing key, so a save without "ingredients" loads with a
        // count of 0, not INGREDIENTS.
        ingredientsCount = compound.func_74762_e("ingredients");
        wrongItemCount = compound.func_74762_e("wrongItems");
        // The stack is read only when one was written, so an empty display stays EMPTY.
        if (compound.func_74767_n("hasItem")) {
            displayItem = new ItemStack(compound.func_74775_l("item"));
        } else {
            displayItem = ItemStack.field_190927_a;
        }
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        super.func_189515_b(compound);
        compound.func_74757_a("cheesed", cheesed);
        compound.func_74768_a("ingredients", ingredientsCount);
        compound.func_74768_a("wrongItems", wrongItemCount);
        // Written even when false, so that reading can tell an empty display from a saved stack.
        compound.func_74757_a("hasItem", hasItemStack());
        if (hasItemStack()) {
            compound.func_74782_a("item", displayItem.func_77955_b(new NBTTagCompound()));
        }
        return compound;
    }
}
