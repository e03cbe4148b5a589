// Stand-in for Minecraft 1.20.1 (not the real game): only what ReforgedUtils calls.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public final class BlockTags {
    public static final TagKey<Block> f_144282_ = create("mineable/pickaxe");
    public static final TagKey<Block> f_144284_ = create("needs_diamond_tool");

    private static TagKey<Block> create(String path) {
        return TagKey.m_203882_(ForgeRegistries.BLOCKS.getRegistryKey(), new ResourceLocation("minecraft", path));
    }
}
