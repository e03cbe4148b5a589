// Stand-in for Minecraft 1.20.1 (not the real game): plain replacement with only what ReforgedUtils calls.
package net.minecraft.world.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.block.Blocks;

public class Items {
    /** AIR */
    public static final Item f_41852_ = new BlockItem(Blocks.f_50016_, new Item.Properties());
    /** APPLE */
    public static final Item f_42410_ = new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(4).m_38758_(0.3F).m_38767_()));
    /** GOLD_INGOT */
    public static final Item f_42417_ = new Item(new Item.Properties());
    /** IRON_INGOT */
    public static final Item f_42416_ = new Item(new Item.Properties());
    /** DIAMOND */
    public static final Item f_42415_ = new Item(new Item.Properties());
    /** EMERALD */
    public static final Item f_42616_ = new Item(new Item.Properties());
    /** IRON_SWORD */
    public static final Item f_42383_ = new Item(new Item.Properties().m_41503_(250));
}
