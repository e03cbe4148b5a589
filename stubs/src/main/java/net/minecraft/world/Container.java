// Stand-in for Minecraft 1.20.1 (not the real game): plain replacement with only what ReforgedUtils calls.
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

public interface Container {
    /** getContainerSize */
    int m_6643_();

    /** getItem */
    ItemStack m_8020_(int slot);

    /** setItem */
    void m_6836_(int slot, ItemStack stack);

    /** removeItem: splits up to count off the slot */
    default ItemStack m_7407_(int slot, int count) {
        ItemStack stack = m_8020_(slot);
        ItemStack taken = stack.m_41619_() || count <= 0 ? ItemStack.f_41583_ : stack.m_41620_(count);
        if (!taken.m_41619_()) {
            m_6596_();
        }
        return taken;
    }

    /** getMaxStackSize */
    default int m_6893_() {
        return 64;
    }

    /** setChanged */
    default void m_6596_() {
    }
}
