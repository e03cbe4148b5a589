// Stand-in for Minecraft 1.20.1 (not the real game): only what ReforgedUtils calls.
package net.minecraft.advancements.critereon;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

// Fired when a player finishes consuming an item; the stand-in player keeps what it consumed.
public class ConsumeItemTrigger {
    public void m_23682_(ServerPlayer player, ItemStack stack) {
        player.consumedItems().add(stack.m_41777_());
    }
}
