/*
 * Defines a one-to-one recycler recipe: one input item id, one output item id and an output count.
 * Serializer builds recipes from datapack JSON and moves them over the network, keeping the given
 * id. ConfigLoader uses the short constructor with no id, and m_6423_ then derives one from the
 * pair. Matching checks only container slot 0, and the result is the output item with the stored
 * count.
 */
package com.galdemex.reforgedutils.compat;

import com.google.gson.JsonObject;

import java.util.Objects;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RecyclerRecipe implements Recipe<SimpleContainer>  {
    /**
     * Registry name in "namespace:path" form, such as "minecraft:iron_sword".
     */
    private final String input;
    private final String output;
    private final int amount;
    /**
     * Stays null for config-built recipes.
     */
    private ResourceLocation id;

    public RecyclerRecipe(String input, String output, int amount) {
        this.input = input;
        this.output = output;
        this.amount = amount;
    }

    public RecyclerRecipe(ResourceLocation id, String input, String output, int amount) {
        this(input, output, amount);
        this.id = id;
    }

    public String getInput() {
        return input;
    }

    public String getOutput() {
        return output;
    }

    public int getAmount() {
        return amount;
    }

    @Override
    public boolean m_5818_(SimpleContainer container, @NotNull Level level) {
        // Only slot 0 is checked. The other slots and the stack's count in slot 0 play no part.
        ItemStack inputStack = container.m_8020_(0);
        // The Item objects are compared by reference. The registry lookup returns one shared
        // instance per item, so a matching name gives the same object.
        return inputStack.m_41720_() == ForgeRegistries.ITEMS.getValue(new ResourceLocation(input));
    }

    @Override
    public @NotNull ItemStack m_5874_(@NotNull SimpleContainer container, @NotNull RegistryAccess registryAccess) {
        // Result does not depend on the container. For output "minecraft:iron_ingot" and amount 2,
        // this gives two iron ingots.
        return new ItemStack(Objects.requireNonNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation(output))), amount);
    }

    @Override
    public boolean m_8004_(int width, int height) {
        // Accepts every width and height.
        return true;
    }

    @Override
    public @NotNull ItemStack m_8043_(@NotNull RegistryAccess registryAccess) {
        return new ItemStack(Objects.requireNonNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation(output))), amount);
    }

    @Override
    public @NotNull ResourceLocation m_6423_() {
        // A recipe read from a file or the network keeps that file's id. One built from the config
        // joins its pair: "minecraft:iron_sword" to "minecraft:iron_ingot" gives
        // reforgedutils:minecraft_iron_sword_to_minecraft_iron_ingot.
        return id != null ? id : new ResourceLocation("reforgedutils", input.replace(':', '_') + "_to_" + output.replace(':', '_'));
    }

    @Override
    public @NotNull RecipeSerializer<?> m_7707_() {
        return Serializer.INSTANCE;
    }

    @Override
    public @NotNull RecipeType<?> m_6671_() {
        return Type.INSTANCE;
    }


    public static class Type implements RecipeType<RecyclerRecipe> {
        public static final Type INSTANCE = new Type();
        public static final String ID = "recycler";
    }

    public static class Serializer implements RecipeSerializer<RecyclerRecipe> {
        public static final Serializer INSTANCE = new Serializer();
        public static final ResourceLocation ID = new ResourceLocation("reforgedutils", "recycler");

        @Override
        public @NotNull RecyclerRecipe m_6729_(ResourceLocation recipeId, @NotNull JsonObject json) {
            // Expects JSON such as
            // {"input":"minecraft:iron_sword","output":"minecraft:iron_ingot","amount":2}. All
            // three keys are read as required fields.
            String input = GsonHelper.m_13906_(json, "input");
            String output = GsonHelper.m_13906_(json, "output");
            int amount = GsonHelper.m_13927_(json, "amount");
            return new RecyclerRecipe(recipeId, input, output, amount);
        }

        @Override
        public @Nullable RecyclerRecipe m_8005_(ResourceLocation recipeId, @NotNull FriendlyByteBuf buffer) {
            // Read order is input, output, amount and mirrors m_6178_. The id is not sent in the
            // buffer; it is passed in as recipeId.
            String input = buffer.m_130277_();
            String output = buffer.m_130277_();
            int amount = buffer.readInt();
            return new RecyclerRecipe(recipeId, input, output, amount);
        }

        @Override
        public void m_6178_(@NotNull FriendlyByteBuf buffer, RecyclerRecipe recipe) {
            // Reordering these writes without changing m_8005_ breaks the recipes the client
            // receives.
            buffer.m_130070_(recipe.getInput());
            buffer.m_130070_(recipe.getOutput());
            buffer.writeInt(recipe.getAmount());
        }
    }


    public @NotNull ItemStack m_8042_() {
        // Icon stack of the reforgedutils:recycler item.
        return new ItemStack(Objects.requireNonNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation("reforgedutils:recycler"))));
    }

    @Override
    public @NotNull NonNullList<ItemStack>  m_7457_(SimpleContainer container) {
        // One entry per container slot, each the same ItemStack constant.
        return NonNullList.m_122780_(container.m_6643_(), ItemStack.f_41583_);
    }

    @Override
    public @NotNull NonNullList<Ingredient> m_7527_() {
        // A one-element list holding an Ingredient for the input item. The Ingredient constant is
        // the first argument passed to the list helper.
        return NonNullList.m_122783_(Ingredient.f_43901_, Ingredient.m_43929_(ForgeRegistries.ITEMS.getValue(new ResourceLocation(input))));
    }

    @Override
    public boolean m_5598_() {
        return false;
    }

    @Override
    public @NotNull String m_6076_() {
        return "";
    }

    @Override
    public boolean m_142505_() {
        return false;
    }
}
