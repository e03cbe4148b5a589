// Stand-in for Minecraft 1.20.1 (not the real game): plain replacement with only what ReforgedUtils calls.
package net.minecraft.server;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

public class Bootstrap {
    private static boolean done;

    /** bootStrap: registers the vanilla entries the mod and its config name (once) */
    public static synchronized void m_135870_() {
        if (done) {
            return;
        }
        done = true;
        // Only the few blocks, items, effects and the one sound below are registered here, while
        // the game's bootStrap fills the registries with all vanilla content, so any other vanilla
        // id finds nothing in this stub.
        add(ForgeRegistries.BLOCKS, "air", Blocks.f_50016_);
        add(ForgeRegistries.BLOCKS, "stone", Blocks.f_50069_);
        add(ForgeRegistries.BLOCKS, "dirt", Blocks.f_50493_);
        add(ForgeRegistries.BLOCKS, "farmland", Blocks.f_50093_);
        add(ForgeRegistries.BLOCKS, "iron_block", Blocks.f_50075_);
        add(ForgeRegistries.ITEMS, "air", Items.f_41852_);
        for (String block : new String[] {"stone", "dirt", "farmland", "iron_block"}) {
            Block b = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(block));
            add(ForgeRegistries.ITEMS, block, new BlockItem(b, new Item.Properties()));
        }
        add(ForgeRegistries.ITEMS, "apple", Items.f_42410_);
        add(ForgeRegistries.ITEMS, "gold_ingot", Items.f_42417_);
        add(ForgeRegistries.ITEMS, "iron_ingot", Items.f_42416_);
        add(ForgeRegistries.ITEMS, "diamond", Items.f_42415_);
        add(ForgeRegistries.ITEMS, "emerald", Items.f_42616_);
        add(ForgeRegistries.ITEMS, "iron_sword", Items.f_42383_);
        add(ForgeRegistries.MOB_EFFECTS, "speed", MobEffects.f_19596_);
        add(ForgeRegistries.MOB_EFFECTS, "haste", MobEffects.f_19598_);
        add(ForgeRegistries.MOB_EFFECTS, "regeneration", MobEffects.f_19605_);
        add(ForgeRegistries.MOB_EFFECTS, "fire_resistance", MobEffects.f_19607_);
        add(ForgeRegistries.MOB_EFFECTS, "blindness", MobEffects.f_19610_);
        add(ForgeRegistries.MOB_EFFECTS, "night_vision", MobEffects.f_19611_);
        add(ForgeRegistries.MOB_EFFECTS, "health_boost", MobEffects.f_19616_);
        add(ForgeRegistries.SOUND_EVENTS, "item.armor.equip_generic", SoundEvents.f_11675_);
    }

    private static <V> void add(IForgeRegistry<V> registry, String path, V value) {
        ResourceLocation id = new ResourceLocation("minecraft", path);
        if (!registry.containsKey(id)) {
            registry.register(id, value);
        }
    }
}
