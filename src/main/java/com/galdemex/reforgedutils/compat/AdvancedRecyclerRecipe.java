/*
 * Defines a recycler recipe made of three parallel lists: input item ids, output item ids and
 * output counts, where index i of outputs and index i of amounts belong together. Recipes come
 * from datapack JSON or the network through Serializer, which keeps the given id, or from
 * ConfigLoader with no id, in which case one is derived from the first input and output. Matching
 * checks container slot i against inputs[i]. The result uses only the first output and its amount.
 * Every recipe returns the one shared Type and Serializer instance.
 */
package com.galdemex.reforgedutils.compat;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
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

public class AdvancedRecyclerRecipe implements Recipe<SimpleContainer> {
    /**
     * Registry names in "namespace:path" form. Entry i is compared with container slot i.
     */
    private final List<String> inputs;
    private final List<String> outputs;
    /**
     * Count for the output at the same index, so this list is read in step with outputs.
     */
    private final List<Integer> amounts;
    /**
     * Stays null for recipes built by the three-list constructor. m_6423_ then derives an id
     * instead.
     */
    private ResourceLocation id;

    public AdvancedRecyclerRecipe(List<String> inputs, List<String> outputs, List<Integer> amounts) {
        this.inputs = inputs;
        this.outputs = outputs;
        this.amounts = amounts;
    }

    public AdvancedRecyclerRecipe(ResourceLocation id, List<String> inputs, List<String> outputs, List<Integer> amounts) {
        this(inputs, outputs, amounts);
        this.id = id;
    }

    public List<String> getInputs() {
        return inputs;
    }

    public List<String> getOutputs() {
        return outputs;
    }

    public List<Integer> getAmounts() {
        return amounts;
    }

    @Override
    public boolean m_5818_(SimpleContainer container, @NotNull Level level) {
        // Check if all inputs match
        for (int i = 0; i < inputs.size(); i++) {
            // The container must have at least inputs.size() slots. An empty inputs list skips the
            // loop and matches anything.
            ItemStack inputStack = container.m_8020_(i);
            // Only the item is compared, so stack size and NBT in the slot do not affect the
            // match.
            if (!inputStack.m_41720_().equals(ForgeRegistries.ITEMS.getValue(new ResourceLocation(inputs.get(i))))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public @NotNull ItemStack m_5874_(@NotNull SimpleContainer container, @NotNull RegistryAccess registryAccess) {
        // Ignores the container and any outputs past index 0. For outputs ["minecraft:iron_ingot"]
        // and amounts [2], this gives a stack of two iron ingots. requireNonNull throws if the
        // registry lookup yields null.
        return new ItemStack(Objects.requireNonNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation(outputs.get(0)))), amounts.get(0));
    }

    @Override
    public boolean m_8004_(int width, int height) {
        // Accepts every width and height, since the recipe is tied to a machine and not to a grid.
        return true;
    }

    @Override
    public @NotNull ItemStack m_8043_(@NotNull RegistryAccess registryAccess) {
        // Builds the same stack as m_5874_, from the first output and first amount.
        return new ItemStack(Objects.requireNonNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation(outputs.get(0)))), amounts.get(0));
    }

    @Override
    public @NotNull ResourceLocation m_6423_() {
        // A recipe read from a file or the network keeps that file's id. One built from the config
        // joins the first input and the first output with ':' turned into '_'. For example,
        // "minecraft:iron_sword" to "minecraft:iron_ingot" gives
        // reforgedutils:minecraft_iron_sword_to_minecraft_iron_ingot.
        return id != null ? id : new ResourceLocation("reforgedutils", inputs.get(0).replace(':', '_') + "_to_" + outputs.get(0).replace(':', '_'));
    }

    @Override
    public @NotNull RecipeSerializer<?> m_7707_() {
        return Serializer.INSTANCE;
    }

    @Override
    public @NotNull RecipeType<?> m_6671_() {
        return Type.INSTANCE;
    }

    public static class Type implements RecipeType<AdvancedRecyclerRecipe> {
        public static final Type INSTANCE = new Type();
        public static final String ID = "advanced_recycler";
    }

    public static class Serializer implements RecipeSerializer<AdvancedRecyclerRecipe> {
        public static final Serializer INSTANCE = new Serializer();
        /**
         * Same namespace and path as the "advanced_recycler" entry that ModRecipes registers for
         * this serializer.
         */
        public static final ResourceLocation ID = new ResourceLocation("reforgedutils", "advanced_recycler");

        @Override
        public @NotNull AdvancedRecyclerRecipe m_6729_(ResourceLocation recipeId, @NotNull JsonObject json) {
            // Read inputs, outputs, and amounts from the JSON
            List<String> inputs = new ArrayList<>();
            // Expects JSON such as
            // {"inputs":["minecraft:iron_sword"],"outputs":["minecraft:iron_ingot"],"amounts":[2]}.
            // The three arrays are read independently and their lengths are not compared.
            JsonArray inputsArray = GsonHelper.m_13933_(json, "inputs");
            for (JsonElement element : inputsArray) {
                inputs.add(element.getAsString());
            }

            List<String> outputs = new ArrayList<>();
            JsonArray outputsArray = GsonHelper.m_13933_(json, "outputs");
            for (JsonElement element : outputsArray) {
                outputs.add(element.getAsString());
            }

            List<Integer> amounts = new ArrayList<>();
            JsonArray amountsArray = GsonHelper.m_13933_(json, "amounts");
            for (JsonElement element : amountsArray) {
                // Each amount element must be a JSON number, read as an int.
                amounts.add(element.getAsInt());
            }

            return new AdvancedRecyclerRecipe(recipeId, inputs, outputs, amounts);
        }

        @Override
        public @Nullable AdvancedRecyclerRecipe m_8005_(ResourceLocation recipeId, @NotNull FriendlyByteBuf buffer) {
            // Lists are read in the same order m_6178_ writes them: inputs, outputs, amounts.
            // Changing either side alone shifts every field. The id is not in the buffer; it
            // arrives as recipeId.
            List<String> inputs = buffer.m_236845_(FriendlyByteBuf::m_130277_); // Deserialize inputs
            List<String> outputs = buffer.m_236845_(FriendlyByteBuf::m_130277_); // Deserialize outputs
            List<Integer> amounts = buffer.m_236845_(FriendlyByteBuf::readInt); // Deserialize amounts
            return new AdvancedRecyclerRecipe(recipeId, inputs, outputs, amounts);
        }

        @Override
        public void m_6178_(@NotNull FriendlyByteBuf buffer, AdvancedRecyclerRecipe recipe) {
            // Write order must mirror the read in m_8005_.
            buffer.m_236828_(recipe.getInputs(), (buf, value) -> buf.m_130070_(value));
            buffer.m_236828_(recipe.getOutputs(), (buf, value) -> buf.m_130070_(value));
            buffer.m_236828_(recipe.getAmounts(), (buf, value) -> buf.writeInt(value));
        }
    }

    public @NotNull ItemStack m_8042_() {
        // Icon stack of the reforgedutils:advanced_recycler item, with the default count.
        return new ItemStack(Objects.requireNonNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation("reforgedutils:advanced_recycler"))));
    }

    @Override
    public @NotNull NonNullList<ItemStack> m_7457_(SimpleContainer container) {
        // One entry per container slot, each set to the same ItemStack constant.
        return NonNullList.m_122780_(container.m_6643_(), ItemStack.f_41583_);
    }

    @Override
    public @NotNull NonNullList<Ingredient> m_7527_() {
        // Every position is first filled with the Ingredient constant, then replaced in input
        // order below.
        NonNullList<Ingredient> ingredients = NonNullList.m_122780_(inputs.size(), Ingredient.f_43901_);
        for (int i = 0; i < inputs.size(); i++) {
            // Ingredient i wraps the single item named by inputs[i].
            ingredients.set(i, Ingredient.m_43929_(ForgeRegistries.ITEMS.getValue(new ResourceLocation(inputs.get(i)))));
        }
        return ingredients;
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
