/*
 * A crop block with fixed properties whose seed item comes from a supplier passed in, so it can be
 * built before that item exists.
 */
package com.galdemex.reforgedutils.block.custom;

import java.util.function.Supplier;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public class VanillaCropsBlock extends CropBlock {
    private Supplier<Item> seeds;

    public VanillaCropsBlock(Supplier<Item> seedsIn) {
        super(BlockBehaviour.Properties.m_284310_().m_60910_().m_60977_()
                .m_60966_().m_60918_(SoundType.f_56758_));
        this.seeds = seedsIn;
    }

    /**
     * The supplier is read on every call rather than being resolved at construction.
     */
    protected ItemLike m_6404_() {
        return seeds.get();
    }
}
