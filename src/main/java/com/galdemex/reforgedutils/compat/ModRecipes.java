/*
 * Holds a deferred register for the mod's recipe serializers and adds two entries to it,
 * "recycler" and "advanced_recycler", each backed by the Serializer singleton of its recipe class.
 * register attaches the deferred register to the event bus passed in; until then neither entry is
 * in the Forge registry.
 */
package com.galdemex.reforgedutils.compat;

import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModRecipes {
    public static final DeferredRegister<RecipeSerializer<?>> RECIPE_SERIALIZERS =
            DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, "reforgedutils");

    public static final RegistryObject<RecipeSerializer<RecyclerRecipe>> RECYCLER_RECIPE_SERIALIZER =
            RECIPE_SERIALIZERS.register("recycler", () -> RecyclerRecipe.Serializer.INSTANCE);

    public static final RegistryObject<RecipeSerializer<AdvancedRecyclerRecipe>> ADVANCED_RECYCLER_RECIPE_SERIALIZER =
            RECIPE_SERIALIZERS.register("advanced_recycler", () -> AdvancedRecyclerRecipe.Serializer.INSTANCE);

    public static void register(IEventBus eventBus) {
        // Must be called with the bus before registration runs, or both RegistryObjects stay
        // unbound.
        RECIPE_SERIALIZERS.register(eventBus);
    }
}
