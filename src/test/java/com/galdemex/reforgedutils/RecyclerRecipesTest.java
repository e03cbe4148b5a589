/*
 * Checks both recycler recipe types end to end. The JSON is parsed through the serializer
 * registered for its type, written to a network buffer and read back, then matched against
 * containers and assembled. The JEI side then loads the mod's plugin and checks recipe counts,
 * slot layout and the click areas on the two screens. fromJson looks up the serializer by the
 * JSON's own type field, so a recipe type registered under the wrong id fails here.
 */
package com.galdemex.reforgedutils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galdemex.reforgedutils.compat.AdvancedRecyclerRecipe;
import com.galdemex.reforgedutils.compat.AdvancedRecyclerRecipeCategory;
import com.galdemex.reforgedutils.compat.RecyclerRecipe;
import com.galdemex.reforgedutils.compat.RecyclerRecipeCategory;
import com.galdemex.reforgedutils.item.ModItems;
import com.galdemex.reforgedutils.screen.AdvancedRecyclerScreen;
import com.galdemex.reforgedutils.screen.RecyclerScreen;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import io.netty.buffer.Unpooled;

import java.util.List;

import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.standin.StandInJei;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class RecyclerRecipesTest {
    /**
     * A fixed recipe id, expected to survive both JSON reading and the buffer round trip.
     */
    private static final ResourceLocation ID = new ResourceLocation("reforgedutils", "test");

    @BeforeAll
    static void boot() {
        TestHost.server();
    }

    /** Finds the serializer by the recipe's type, as the recipe manager does, and reads the JSON. */
    static Object fromJson(String json) {
        // The string from m_13906_ under "type" becomes the registry key of the serializer that
        // reads the rest of the object.
        JsonObject object = JsonParser.parseString(json).getAsJsonObject();
        RecipeSerializer<?> serializer = ForgeRegistries.RECIPE_SERIALIZERS.getValue(
                new ResourceLocation(GsonHelper.m_13906_(object, "type")));
        return serializer.m_6729_(ID, object);
    }

    @Test
    void recyclerRecipeIsReadSentAndAssembled() {
        RecyclerRecipe read = (RecyclerRecipe) fromJson("{\"type\": \"reforgedutils:recycler\", \"input\": "
                + "\"reforgedutils:empty_can\", \"output\": \"reforgedutils:scrap_metal\", \"amount\": 2}");
        // The parsed recipe is written to a fresh buffer and read back, so the later checks run on
        // the decoded copy.
        FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
        RecyclerRecipe.Serializer.INSTANCE.m_6178_(buffer, read);
        RecyclerRecipe recipe = RecyclerRecipe.Serializer.INSTANCE.m_8005_(ID, buffer);
        assertEquals(List.of(ID, ID), List.of(read.m_6423_(), recipe.m_6423_()));

        // Matching depends on the container: an empty can matches, a battery does not.
        assertTrue(recipe.m_5818_(new SimpleContainer(new ItemStack(ModItems.EMPTY_CAN.get())), TestHost.level()));
        assertFalse(recipe.m_5818_(new SimpleContainer(new ItemStack(ModItems.BATTERY.get())), TestHost.level()));
        // Assembly is given an empty one-slot container and null, yet still yields 2 scrap metal
        // from the recipe's amount.
        ItemStack result = recipe.m_5874_(new SimpleContainer(1), null);
        assertEquals(ModItems.SCRAP_METAL.get(), result.m_41720_());
        assertEquals(2, result.m_41613_());

        // Leaving out amount makes the JSON fail with JsonSyntaxException.
        assertThrows(JsonSyntaxException.class, () -> fromJson("{\"type\": \"reforgedutils:recycler\", "
                + "\"input\": \"reforgedutils:empty_can\", \"output\": \"reforgedutils:scrap_metal\"}"));
    }

    @Test
    void advancedRecyclerRecipeIsReadSentAndAssembled() {
        // Two inputs and one output with amount 8; battery with chip matches below, battery with
        // cpu does not.
        AdvancedRecyclerRecipe read = (AdvancedRecyclerRecipe) fromJson("{\"type\": \"reforgedutils:advanced_recycler\", "
                + "\"inputs\": [\"reforgedutils:battery\", \"reforgedutils:chip\"], "
                + "\"outputs\": [\"reforgedutils:redstone_wires\"], \"amounts\": [8]}");
        FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
        AdvancedRecyclerRecipe.Serializer.INSTANCE.m_6178_(buffer, read);
        AdvancedRecyclerRecipe recipe = AdvancedRecyclerRecipe.Serializer.INSTANCE.m_8005_(ID, buffer);
        assertEquals(List.of(ID, ID), List.of(read.m_6423_(), recipe.m_6423_()));

        // The input list has to come through the round trip unchanged.
        assertEquals(read.getInputs(), recipe.getInputs());
        assertTrue(recipe.m_5818_(new SimpleContainer(new ItemStack(ModItems.BATTERY.get()),
                new ItemStack(ModItems.CHIP.get())), TestHost.level()));
        assertFalse(recipe.m_5818_(new SimpleContainer(new ItemStack(ModItems.BATTERY.get()),
                new ItemStack(ModItems.CPU.get())), TestHost.level()));
        assertEquals(8, recipe.m_5874_(new SimpleContainer(2), null).m_41613_());
    }

    @Test
    void jeiShowsTheConfiguredRecipesAndClickAreas() {
        // Loading the plugins from the mod's package yields exactly two categories.
        StandInJei jei = StandInJei.load("com.galdemex.reforgedutils");
        assertEquals(2, jei.getCategories().size());

        List<RecyclerRecipe> recipes = jei.getRecipes(RecyclerRecipeCategory.RECYCLER_TYPE);
        // Three recycler recipes are listed; the first takes an empty can in an input slot at y
        // 11, with its output of count 2 at y 59.
        assertEquals(3, recipes.size());
        List<StandInJei.Slot> slots = jei.layout(RecyclerRecipeCategory.RECYCLER_TYPE, recipes.get(0));
        assertEquals(RecipeIngredientRole.INPUT, slots.get(0).role());
        assertEquals(11, slots.get(0).y());
        assertEquals(ModItems.EMPTY_CAN.get(), slots.get(0).stacks().get(0).m_41720_());
        assertEquals(59, slots.get(1).y());
        assertEquals(2, slots.get(1).stacks().get(0).m_41613_());

        List<AdvancedRecyclerRecipe> advanced = jei.getRecipes(AdvancedRecyclerRecipeCategory.ADVANCED_RECYCLER_TYPE);
        assertEquals(3, advanced.size());
        // In the second advanced recipe, slot 1 is an output at x 40 holding 8.
        List<StandInJei.Slot> advancedSlots = jei.layout(AdvancedRecyclerRecipeCategory.ADVANCED_RECYCLER_TYPE, advanced.get(1));
        assertEquals(RecipeIngredientRole.OUTPUT, advancedSlots.get(1).role());
        assertEquals(40, advancedSlots.get(1).x());
        assertEquals(8, advancedSlots.get(1).stacks().get(0).m_41613_());

        // The recycler screen's first click area has to equal ClickArea(80, 30, 20, 30) for the
        // recycler type; the advanced screen's is 120 wide.
        assertEquals(new StandInJei.ClickArea(80, 30, 20, 30, List.of(RecyclerRecipeCategory.RECYCLER_TYPE)),
                jei.getClickAreas(RecyclerScreen.class).get(0));
        assertEquals(120, jei.getClickAreas(AdvancedRecyclerScreen.class).get(0).width());
    }
}
