/*
 * Lays out AdvancedRecyclerRecipe entries for JEI. The constructor prepares the 176x80 background
 * from advanced_recycler_gui.png and an icon from the ADVANCED_RECYCLER block, and the getters
 * return them. setRecipe places each input in the top row at y 11 and each output with its count
 * in the bottom row at y 59, using three shared column positions.
 */
package com.galdemex.reforgedutils.compat;

import com.galdemex.reforgedutils.block.ModBlocks;

import java.util.List;
import java.util.Objects;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;
import org.jetbrains.annotations.NotNull;

/**
 * JEI category that shows advanced recycler recipes on a 176x80 texture, with the inputs in a top
 * row and the outputs in a bottom row.
 */
public class AdvancedRecyclerRecipeCategory implements IRecipeCategory<AdvancedRecyclerRecipe> {
    /**
     * Uses the same namespace and path as AdvancedRecyclerRecipe.Serializer.ID. This is the
     * category's own JEI key.
     */
    public static final ResourceLocation UID = new ResourceLocation("reforgedutils", "advanced_recycler");
    /**
     * JEI recipe type that ties this category to AdvancedRecyclerRecipe objects.
     */
    public static final RecipeType<AdvancedRecyclerRecipe> ADVANCED_RECYCLER_TYPE = new RecipeType<>(UID, AdvancedRecyclerRecipe.class);
    public static final ResourceLocation TEXTURE = new ResourceLocation("reforgedutils", "textures/gui/advanced_recycler_gui.png");

    private final IDrawable background;
    private final IDrawable icon;

    /**
     * Both drawables are built once here and returned by the getters on every call.
     */
    public AdvancedRecyclerRecipeCategory(IGuiHelper helper) {
        // Load the background texture matching the container's size (176x80)
        this.background = helper.createDrawable(TEXTURE, 0, 0, 176, 80);

        // Load the icon using the advanced recycler block
        this.icon = helper.createDrawableIngredient(VanillaTypes.ITEM_STACK, new ItemStack(ModBlocks.ADVANCED_RECYCLER.get()));
    }

    @Override
    public @NotNull RecipeType<AdvancedRecyclerRecipe> getRecipeType() {
        return ADVANCED_RECYCLER_TYPE;
    }

    @Override
    public @NotNull Component getTitle() {
        return Component.m_237115_("block.reforgedutils.advanced_recycler");
    }

    @Override
    public @NotNull IDrawable getBackground() {
        return background;
    }

    @Override
    public IDrawable getIcon() {
        return icon;
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, AdvancedRecyclerRecipe recipe, IFocusGroup focuses) {
        List<String> inputs = recipe.getInputs();
        List<String> outputs = recipe.getOutputs();
        // Entry i of amounts is the count of output i, so outputs and amounts are indexed
        // together.
        List<Integer> amounts = recipe.getAmounts();

        // Slot positions based on the container
        int[] inputSlotsX = {40, 77, 114};
        // Columns sit 37 pixels apart at x 40, 77 and 114, so only indices 0 to 2 have a position,
        // for inputs as well as outputs.
        int[] inputSlotsY = {11, 11, 11};
        int[] outputSlotsX = {40, 77, 114};
        int[] outputSlotsY = {59, 59, 59};

        // Set input items
        for (int i = 0; i < inputs.size(); i++) {
            // Input i goes to column i of the top row and shows one item.
            builder.addSlot(RecipeIngredientRole.INPUT, inputSlotsX[i], inputSlotsY[i])
                    .addItemStack(new ItemStack(Objects.requireNonNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation(inputs.get(i))))));
        }

        // Set output items
        for (int i = 0; i < outputs.size(); i++) {
            // Output i goes to column i of the bottom row, sized by amounts[i]. For example,
            // "minecraft:iron_ingot" with amount 2 shows a stack of two ingots.
            builder.addSlot(RecipeIngredientRole.OUTPUT, outputSlotsX[i], outputSlotsY[i])
                    .addItemStack(new ItemStack(Objects.requireNonNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation(outputs.get(i)))), amounts.get(i)));
        }
    }
}
