/*
 * Tags the five defence blocks. m_6577_ opens builders with m_206424_ for BlockTags.f_144282_ and
 * BlockTags.f_144284_ and adds all five blocks to each through m_255179_, under the reforgedutils
 * namespace.
 */
package com.galdemex.reforgedutils.datagen;

import com.galdemex.reforgedutils.block.ModBlocks;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.BlockTags;
import net.minecraftforge.common.data.BlockTagsProvider;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;

public class ModBlockTagGenerator extends BlockTagsProvider {

    public ModBlockTagGenerator(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, @Nullable ExistingFileHelper existingFileHelper) {
        super(output, lookupProvider, "reforgedutils", existingFileHelper);
    }

    @Override
    protected void m_6577_(HolderLookup.Provider pProvider) {
        // Both tags get the same five blocks, so a new defence tier has to go into both calls.
        this.m_206424_(BlockTags.f_144282_)
                .m_255179_(ModBlocks.T1DEFENCE.get(), ModBlocks.T2DEFENCE.get(), ModBlocks.T3DEFENCE.get(),ModBlocks.T4DEFENCE.get(), ModBlocks.T5DEFENCE.get());
        this.m_206424_(BlockTags.f_144284_)
                .m_255179_(ModBlocks.T1DEFENCE.get(), ModBlocks.T2DEFENCE.get(), ModBlocks.T3DEFENCE.get(),ModBlocks.T4DEFENCE.get(), ModBlocks.T5DEFENCE.get());


    }
}
