/*
 * Registers two recipe categories with JEI: one for the recycler and one for the advanced
 * recycler. It fills each category with recipe lists from ConfigLoader, keyed by each category's
 * recipe type constant. It also marks a click area on each machine's screen that opens the
 * matching category. JEI finds the class through its annotation and calls the registration methods
 * itself.
 */
package com.galdemex.reforgedutils.compat;

import com.galdemex.reforgedutils.screen.AdvancedRecyclerScreen;
import com.galdemex.reforgedutils.screen.RecyclerScreen;

import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.registration.IGuiHandlerRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.resources.ResourceLocation;

@JeiPlugin
public class ReforgedUtilsJEIPlugin implements IModPlugin {

    @Override
    public ResourceLocation getPluginUid() {
        // JEI uses this id to tell plugins apart, so it must stay unique and stable.
        return new ResourceLocation("reforgedutils", "jei_plugin");
    }

    @Override
    public void registerCategories(IRecipeCategoryRegistration registration) {
        System.out.println("Registering JEI Categories");
        // Each category is built with JEI's GUI helper. Both categories must be registered here,
        // because the recipes added in registerRecipes are filed under their type constants.
        registration.addRecipeCategories(new RecyclerRecipeCategory(registration.getJeiHelpers().getGuiHelper()));
        registration.addRecipeCategories(new AdvancedRecyclerRecipeCategory(registration.getJeiHelpers().getGuiHelper()));
    }

    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        System.out.println("Registering JEI Recipes");
        List<RecyclerRecipe> recyclerRecipes = ConfigLoader.loadRecyclerRecipes();
        // The recipe type must match the list's element type.
        registration.addRecipes(RecyclerRecipeCategory.RECYCLER_TYPE, recyclerRecipes);
        List<AdvancedRecyclerRecipe> advancedRecyclerRecipes = ConfigLoader.loadAdvancedRecyclerRecipes();
        registration.addRecipes(AdvancedRecyclerRecipeCategory.ADVANCED_RECYCLER_TYPE, advancedRecyclerRecipes);
    }

    @Override
    public void registerGuiHandlers(IGuiHandlerRegistration registration) {
        System.out.println("Registering JEI GUI Handlers");
        // Arguments are x, y, width and height relative to the screen's GUI. The recycler area is
        // a 20x30 box at (80,30), and the advanced recycler area is a 120x30 box at (30,30).
        registration.addRecipeClickArea(RecyclerScreen.class, 80, 30, 20, 30, RecyclerRecipeCategory.RECYCLER_TYPE);
        registration.addRecipeClickArea(AdvancedRecyclerScreen.class, 30, 30, 120, 30, AdvancedRecyclerRecipeCategory.ADVANCED_RECYCLER_TYPE);
    }
}
