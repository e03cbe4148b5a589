// Stand-in for Forge 47 (not the real loader): plain replacement with only what ReforgedUtils calls.
package net.minecraftforge.items.wrapper;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandlerModifiable;

/** Several handlers one after another: slot n is found in the handler whose range holds it. */
public class CombinedInvWrapper implements IItemHandlerModifiable {
    protected final IItemHandlerModifiable[] itemHandler;
    protected final int[] baseIndex;
    protected final int slotCount;

    public CombinedInvWrapper(IItemHandlerModifiable... itemHandler) {
        this.itemHandler = itemHandler;
        this.baseIndex = new int[itemHandler.length];
        int index = 0;
        for (int i = 0; i < itemHandler.length; i++) {
            index += itemHandler[i].getSlots();
            baseIndex[i] = index;
        }
        this.slotCount = index;
    }

    /** The index of the handler holding the slot, or -1. */
    protected int getIndexForSlot(int slot) {
        if (slot < 0) {
            return -1;
        }
        for (int i = 0; i < baseIndex.length; i++) {
            if (slot < baseIndex[i]) {
                return i;
            }
        }
        return -1;
    }

    protected int getSlotFromIndex(int slot, int index) {
        return index <= 0 ? slot : slot - baseIndex[index - 1];
    }

    private IItemHandlerModifiable handler(int slot) {
        int index = getIndexForSlot(slot);
        return index < 0 ? null : itemHandler[index];
    }

    private int local(int slot) {
        return getSlotFromIndex(slot, getIndexForSlot(slot));
    }

    @Override
    public int getSlots() {
        return slotCount;
    }

    @Override
    public ItemStack getStackInSlot(int slot) {
        IItemHandlerModifiable h = handler(slot);
        return h == null ? ItemStack.f_41583_ : h.getStackInSlot(local(slot));
    }

    @Override
    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        IItemHandlerModifiable h = handler(slot);
        return h == null ? stack : h.insertItem(local(slot), stack, simulate);
    }

    @Override
    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        IItemHandlerModifiable h = handler(slot);
        return h == null ? ItemStack.f_41583_ : h.extractItem(local(slot), amount, simulate);
    }

    @Override
    public void setStackInSlot(int slot, ItemStack stack) {
        IItemHandlerModifiable h = handler(slot);
        if (h != null) {
            h.setStackInSlot(local(slot), stack);
        }
    }

    @Override
    public int getSlotLimit(int slot) {
        IItemHandlerModifiable h = handler(slot);
        return h == null ? 0 : h.getSlotLimit(local(slot));
    }

    @Override
    public boolean isItemValid(int slot, ItemStack stack) {
        IItemHandlerModifiable h = handler(slot);
        return h != null && h.isItemValid(local(slot), stack);
    }
}
