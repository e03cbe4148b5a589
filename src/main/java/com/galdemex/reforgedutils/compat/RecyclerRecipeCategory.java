/*
 * Lays out RecyclerRecipe entries for JEI. The constructor prepares a 176x80 background from
 * recycler_gui.png and an icon from the RECYCLER block, and the getters hand them out. setRecipe
 * places the single input at (80, 11) and the output with its count at (80, 59).
 */
package com.galdemex.reforgedutils.compat;

import com.galdemex.reforgedutils.block.ModBlocks;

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

public class RecyclerRecipeCategory implements IRecipeCategory<RecyclerRecipe> {
    /**
     * Same namespace and path as RecyclerRecipe.Serializer.ID. This value is the JEI category key.
     */
    public static final ResourceLocation UID = new ResourceLocation("reforgedutils", "recycler");
    /**
     * Binds this category to RecyclerRecipe objects in JEI.
     */
    public static final RecipeType<RecyclerRecipe> RECYCLER_TYPE = new RecipeType<>(UID, RecyclerRecipe.class);
    public static final ResourceLocation TEXTURE = new ResourceLocation("reforgedutils", "textures/gui/recycler_gui.png");

    private final IDrawable background;
    private final IDrawable icon;

    /**
     * Built once, so every getter call returns the same drawables.
     */
    public RecyclerRecipeCategory(IGuiHelper helper) {
        // Load the background texture matching the container's size (176x80)
        this.background = helper.createDrawable(TEXTURE, 0, 0, 176, 80);

        // Load the icon using the recycler block
        this.icon = helper.createDrawableIngredient(VanillaTypes.ITEM_STACK, new ItemStack(ModBlocks.RECYCLER.get()));
    }

    @Override
    public @NotNull RecipeType<RecyclerRecipe> getRecipeType() {
        return RECYCLER_TYPE;
    }

    @Override
    public @NotNull Component getTitle() {
        return Component.m_237115_("block.reforgedutils.recycler");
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
    public void setRecipe(IRecipeLayoutBuilder builder, RecyclerRecipe recipe, IFocusGroup focuses) {
        // Define the slot positions as per the container layout
        int inputSlotX = 80;
        // Both slots share column x 80 and differ only in row, 11 for the input and 59 for the
        // output, inside the 80-pixel-high background.
        int inputSlotY = 11;
        int outputSlotX = 80;
        int outputSlotY = 59;

        // Set input and output items
        builder.addSlot(RecipeIngredientRole.INPUT, inputSlotX, inputSlotY)
                .addItemStack(new ItemStack(Objects.requireNonNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation(recipe.getInput())))));
        // The output stack carries recipe.getAmount(), so JEI shows the count. An amount of 2
        // shows two items.
        builder.addSlot(RecipeIngredientRole.OUTPUT, outputSlotX, outputSlotY)
                .addItemStack(new ItemStack(Objects.requireNonNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation(recipe.getOutput()))), recipe.getAmount()));
    }
}
