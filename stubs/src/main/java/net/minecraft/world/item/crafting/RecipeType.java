// Stand-in for Minecraft 1.20.1 (not the real game): plain replacement with only what ReforgedUtils calls.
package net.minecraft.world.item.crafting;

public interface RecipeType<T extends Recipe<?>> {
}
