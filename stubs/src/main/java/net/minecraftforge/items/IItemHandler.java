// Stand-in for Forge 47 (not the real loader): plain replacement with only what ReforgedUtils calls.
package net.minecraftforge.items;

import net.minecraft.world.item.ItemStack;
import org.jetbrains.annotations.NotNull;

public interface IItemHandler {
    int getSlots();

    @NotNull ItemStack getStackInSlot(int slot);

    @NotNull ItemStack insertItem(int slot, @NotNull ItemStack stack, boolean simulate);

    @NotNull ItemStack extractItem(int slot, int amount, boolean simulate);

    int getSlotLimit(int slot);

    boolean isItemValid(int slot, @NotNull ItemStack stack);
}
