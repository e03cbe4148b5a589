package com.galdemex.reforgedutils.block;

import com.galdemex.reforgedutils.block.custom.TallCropsBlock;
import com.galdemex.reforgedutils.item.ModItemGroup;
import com.galdemex.reforgedutils.item.ModItems;

import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModBlocks {
    /**
     * Nothing here is constructed until register(eventBus) has run and the block registry event
     * fires; calling get() on any entry earlier fails.
     */
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "reforgedutils");

    //FARMING BLOCKS
    public static final RegistryObject<Block> CANNABIS_CROP = BLOCKS.register("cannabis_crop",
            () -> new TallCropsBlock(() -> ModItems.CANNABIS_SEEDS.get()));

    /**
     * Crops and their seed items reference each other, so each side resolves the other through a
     * supplier only when called, after both registries are filled.
     */
    public static final RegistryObject<Block> TOBACCO_CROP = BLOCKS.register("tobacco_crop",
            () -> new TallCropsBlock(() -> ModItems.TOBACCO_SEEDS.get()));

    public static final RegistryObject<Block> COCA_CROP = BLOCKS.register("coca_crop",
            () -> new TallCropsBlock(() -> ModItems.COCA_SEEDS.get()));

    /**
     * Registers the block plus a same-named BlockItem. The crops above skip this, so their seeds
     * are their only item form.
     */
    private static <T extends Block>RegistryObject<T> registerBlock(String name, Supplier<T> block) {
        RegistryObject<T> toReturn = BLOCKS.register(name, block);
        registerBlockItem(name, toReturn);
        return toReturn;
    }

    /**
     * block.get() sits inside the lambda so it runs at item registration, after the block exists.
     */
    private static <T extends Block> void registerBlockItem(String name, RegistryObject<T> block) {
        ModItems.ITEMS.register(name, () -> new BlockItem(block.get(),
                new Item.Properties().func_200916_a(ModItemGroup.REFORGEDUTILS_GROUP)));
    }

    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
