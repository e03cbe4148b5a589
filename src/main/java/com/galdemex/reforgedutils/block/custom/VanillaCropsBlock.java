package com.galdemex.reforgedutils.block.custom;

import java.util.function.Supplier;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.CropsBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.util.IItemProvider;

/**
 * Crop block that takes its seed item as a supplier, because the item is registered after this
 * block is constructed.
 */
public class VanillaCropsBlock extends CropsBlock {
    private Supplier<Item> seeds;

    public VanillaCropsBlock(Supplier<Item> seedsIn) {
        super(AbstractBlock.Properties.func_200945_a(Material.field_151582_l).func_200942_a().func_200944_c()
                .func_200946_b().func_200947_a(SoundType.field_222472_s));
        this.seeds = seedsIn;
    }

    /**
     * Calls the supplier on every use, so this must only run after item registration.
     */
    protected IItemProvider func_199772_f() {
        return seeds.get();
    }
}
