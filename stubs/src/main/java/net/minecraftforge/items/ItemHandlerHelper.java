// Stand-in for Forge 47 (not the real loader): plain replacement with only what ReforgedUtils calls.
package net.minecraftforge.items;

import net.minecraft.world.item.ItemStack;

public class ItemHandlerHelper {
    public static boolean canItemStacksStack(ItemStack a, ItemStack b) {
        return !a.m_41619_() && !b.m_41619_() && ItemStack.m_150942_(a, b);
    }

    public static ItemStack copyStackWithSize(ItemStack stack, int size) {
        if (size == 0) {
            return ItemStack.f_41583_;
        }
        ItemStack copy = stack.m_41777_();
        copy.m_41764_(size);
        return copy;
    }
}
