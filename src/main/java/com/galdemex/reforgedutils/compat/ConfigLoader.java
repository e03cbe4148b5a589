/*
 * Reads recycler recipes from reforgedutils-common.toml under the config folder, opened by a path
 * relative to the working directory. Each method loads the file, reads one list of
 * "input,output,amount" strings, turns each entry into a recipe, logs it to standard output and
 * closes the file. Recipes made here carry no id, so each recipe derives its own id from its item
 * pair.
 */
package com.galdemex.reforgedutils.compat;

import com.electronwill.nightconfig.core.file.FileConfig;

import java.util.ArrayList;
import java.util.List;

public class ConfigLoader {

    // Load RecyclerRecipe from .toml config
    public static List<RecyclerRecipe> loadRecyclerRecipes() {
        List<RecyclerRecipe> recipes = new ArrayList<>();
        FileConfig config = FileConfig.of("config/reforgedutils-common.toml");
        // The file must be loaded before get, or the value is not read from disk.
        config.load();

        // Load inputs from recycler.inputs
        List<String> inputs = config.get("recycler.inputs");

        // An entry such as "minecraft:iron_sword,minecraft:iron_ingot,2" splits into the input,
        // the output and amount 2. Fewer than three parts throws ArrayIndexOutOfBoundsException. A
        // count with spaces or letters throws NumberFormatException, since the parts are not
        // trimmed. Parts after the third are ignored.
        for (String input : inputs) {
            String[] parts = input.split(",");
            String inputItem = parts[0];  // The item to be recycled
            String outputItem = parts[1]; // The result item
            int amount = Integer.parseInt(parts[2]);  // The amount of the result item

            // Create the RecyclerRecipe
            RecyclerRecipe recipe = new RecyclerRecipe(inputItem, outputItem, amount);
            recipes.add(recipe);
            System.out.println("Loaded RecyclerRecipe: " + inputItem + " -> " + outputItem + " x" + amount);
        }

        // Closed only after every entry is read. An exception in the loop skips this line.
        config.close();
        return recipes;
    }

    public static List<AdvancedRecyclerRecipe> loadAdvancedRecyclerRecipes() {
        List<AdvancedRecyclerRecipe> recipes = new ArrayList<>();
        FileConfig config = FileConfig.of("config/reforgedutils-common.toml");
        config.load();

        // Load inputs from advanced_recycler.inputs
        List<String> inputs = config.get("advanced_recycler.inputs");
        // The first pass fills three parallel lists, and the second pass splits them back into one
        // recipe per config line.
        List<String> inputItems = new ArrayList<>();
        List<String> outputItems = new ArrayList<>();
        List<Integer> amounts = new ArrayList<>();

        for (String input : inputs) {
            String[] parts = input.split(",");
            inputItems.add(parts[0]);  // Input item
            outputItems.add(parts[1]); // Output item
            amounts.add(Integer.parseInt(parts[2])); // Amount
        }

        // Each recipe gets one-element lists, so every advanced recipe built from the config has a
        // single input and a single output.
        for (int i = 0; i < inputItems.size(); i++) {
            List<String> singleInput = new ArrayList<>();
            List<String> singleOutput = new ArrayList<>();
            List<Integer> singleAmount = new ArrayList<>();
            singleInput.add(inputItems.get(i));
            singleOutput.add(outputItems.get(i));
            singleAmount.add(amounts.get(i));

            AdvancedRecyclerRecipe recipe = new AdvancedRecyclerRecipe(singleInput, singleOutput, singleAmount);
            recipes.add(recipe);
            System.out.println("Loaded AdvancedRecyclerRecipe: " + singleInput + " -> " + singleOutput + " x" + singleAmount);
        }

        config.close();
        return recipes;
    }
}
