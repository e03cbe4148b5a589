/*
 * Registers the recycler and advanced recycler block entity types under the "reforgedutils"
 * namespace through one DeferredRegister. Each type ties a block entity constructor to the block
 * from ModBlocks that hosts it. The suppliers run only when the register fires, so the ModBlocks
 * lookups happen at registration time rather than when this class loads. register must be handed
 * the event bus for that to happen.
 */
package com.galdemex.reforgedutils.block.entity;

import com.galdemex.reforgedutils.block.ModBlocks;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "reforgedutils");

    /**
     * Only ModBlocks.RECYCLER can host this type, and the constructor reference builds a fresh
     * entity for each placed block.
     */
    public static final RegistryObject<BlockEntityType<RecyclerBlockEntity>> RECYCLER_BE =
            BLOCK_ENTITIES.register("recycler_be", () ->
                    BlockEntityType.Builder.m_155273_(RecyclerBlockEntity::new,
                            ModBlocks.RECYCLER.get()).m_58966_(null));
    /**
     * Bound only to ModBlocks.ADVANCED_RECYCLER in the same way.
     */
    public static final RegistryObject<BlockEntityType<AdvancedRecyclerBlockEntity>> ADVANCED_RECYCLER_BE =
            BLOCK_ENTITIES.register("advanced_recycler_be", () ->
                    BlockEntityType.Builder.m_155273_(AdvancedRecyclerBlockEntity::new,
                            ModBlocks.ADVANCED_RECYCLER.get()).m_58966_(null));

    /**
     * Without this call neither type is registered, and the get() calls in the block entity
     * constructors would have nothing to return.
     */
    public static void register(IEventBus eventBus) {
        BLOCK_ENTITIES.register(eventBus);
    }
}
