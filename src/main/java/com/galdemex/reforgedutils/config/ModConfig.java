/*
 * Builds a Forge config spec with sections for the two recyclers, three healing items, an energy
 * drink and barrel drops, and checks each list entry with a validator when the spec tests it. On
 * the mod-bus loading event for this spec, it reads the TOML file from the config directory and
 * binds it to the spec. It then turns the recipe strings into maps from input item to output
 * stack. Last, it copies the two speed values into the static maxProgress fields of the recycler
 * block entities. The maps are public static state, cleared and rebuilt on each load.
 */
package com.galdemex.reforgedutils.config;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.core.io.WritingMode;
import com.galdemex.reforgedutils.block.entity.AdvancedRecyclerBlockEntity;
import com.galdemex.reforgedutils.block.entity.RecyclerBlockEntity;

import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = "reforgedutils", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModConfig {
    /**
     * Each push opens a TOML table and each pop closes it. That is why keys such as "inputs",
     * "heal_amount" and "cooldown_duration" can repeat in different sections. Every define must
     * come before BUILDER.build().
     */
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    //Advanced Recycler Config
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> ADVANCED_RECYCLER_RECIPES;
    public static final ForgeConfigSpec.IntValue ADVANCED_RECYCLER_SPEED;

    //Recycler Config
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> RECYCLER_RECIPES;
    public static final ForgeConfigSpec.IntValue RECYCLER_SPEED;

    //Cooldown & Effects Configs
    public static final ForgeConfigSpec.DoubleValue MEDKIT_HEAL_AMT;
    public static final ForgeConfigSpec.IntValue MEDKIT_CD;

    public static final ForgeConfigSpec.DoubleValue PAINKILLERS_HEAL_AMT;
    public static final ForgeConfigSpec.IntValue PAINKILLERS_CD;

    public static final ForgeConfigSpec.DoubleValue FULL_BLOOD_BAG_HEAL_AMT;
    public static final ForgeConfigSpec.IntValue FULL_BLOOD_BAG_CD;

    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> ENERGY_DRINK_EFFECTS;
    public static final ForgeConfigSpec.IntValue ENERGY_DRINK_CD;

    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> BARREL1_DROPS;
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> BARREL2_DROPS;
    public static final ForgeConfigSpec.IntValue BARREL_MAX_DROPS;
    public static final ForgeConfigSpec.IntValue BARREL_RESPAWN_TICKS;

    static {
        BUILDER.push("advanced_recycler");
        // The validator casts each list element to String. With the defaults, the advanced
        // recycler gives more per input than the basic one, for example 4 scrap metal per empty
        // can against 2.
        ADVANCED_RECYCLER_RECIPES = BUILDER
                .comment("Format: item_id,output_id,amount")
                .defineListAllowEmpty("inputs", () -> List.of(
                        "reforgedutils:empty_can,reforgedutils:scrap_metal,4",
                        "reforgedutils:battery,reforgedutils:redstone_wires,8",
                        "reforgedutils:small_battery,reforgedutils:redstone_wires,2"
                ), obj -> validateItemEntry((String) obj)
                );
        // The default of 250 ticks is 12.5 seconds; the recycler default of 100 ticks is 5
        // seconds.
        ADVANCED_RECYCLER_SPEED = BUILDER
                .comment("Crafting speed for the advanced recycler (1200 = 1m, 20 = 1s)")
                .defineInRange("crafting_speed", 250, 1, 1200);
        BUILDER.pop();

        BUILDER.push("recycler");
        RECYCLER_RECIPES = BUILDER
                .comment("Format: item_id,output_id,amount")
                .defineListAllowEmpty("inputs", () -> List.of(
                        "reforgedutils:empty_can,reforgedutils:scrap_metal,2",
                        "reforgedutils:battery,reforgedutils:redstone_wires,6",
                        "reforgedutils:small_battery,reforgedutils:redstone_wires,1"
                ), obj -> validateItemEntry((String) obj)
                );
        RECYCLER_SPEED = BUILDER
                .comment("Crafting speed for the recycler (1200 = 1m, 20 = 1s)")
                .defineInRange("crafting_speed", 100, 1, 1200);
        BUILDER.pop();


        BUILDER.push("medkit");
        MEDKIT_HEAL_AMT = BUILDER.comment("Heal amount for the medkit")
                        .defineInRange("heal_amount", 6.0, 0.0, 20.0);
        MEDKIT_CD = BUILDER.comment("Cooldown duration for the medkit in ticks (6000 = 5m, 20 = 1s)")
                .defineInRange("cooldown_duration", 100, 0, 6000);
        BUILDER.pop();

        BUILDER.push("painkillers");
        PAINKILLERS_HEAL_AMT = BUILDER.comment("Heal amount for the painkillers")
                .defineInRange("heal_amount", 4.0, 0.0, 20.0);
        PAINKILLERS_CD = BUILDER.comment("Cooldown duration for the painkillers in ticks (6000 = 5m, 20 = 1s)")
                .defineInRange("cooldown_duration", 80, 0, 6000);
        BUILDER.pop();

        BUILDER.push("full_blood_bag");
        FULL_BLOOD_BAG_HEAL_AMT = BUILDER.comment("Heal amount for the full blood bag")
                .defineInRange("heal_amount", 10.0, 0.0, 20.0);
        FULL_BLOOD_BAG_CD = BUILDER.comment("Cooldown duration for the full blood bag in ticks (6000 = 5m, 20 = 1s)")
                .defineInRange("cooldown_duration", 120, 0, 6000);
        BUILDER.pop();

        BUILDER.push("energy_drink");
        ENERGY_DRINK_EFFECTS = BUILDER
                .comment("Format: effect_id,duration,amplifier")
                .defineListAllowEmpty("effects", () -> List.of(
                        "minecraft:speed,400,0",
                        "minecraft:haste,400,1"
                ), obj -> validateEffectEntry((String) obj));
        ENERGY_DRINK_CD = BUILDER.comment("Cooldown duration for the energy drink in ticks (6000 = 5m, 20 = 1s)")
                .defineInRange("cooldown_duration", 600, 0, 6000);
        BUILDER.pop();

        BUILDER.push("barrel");
        // validateDropEntry enforces the 0.1 to 1.0 chance range only for entries whose id is
        // "command"; item entries only need a chance that parses as a float.
        BARREL1_DROPS = BUILDER
                .comment("Format: item_id,min-max quantity,chance (chance 0.1 ~ 1.0)")
                .defineListAllowEmpty("barrel1_drops", () -> List.of(
                        "minecraft:apple,1-3,0.8",
                        "minecraft:gold_ingot,1-2,0.5"
                ), obj -> validateDropEntry((String) obj));

        BARREL2_DROPS = BUILDER
                .comment("Format: item_id,min-max quantity,chance (chance 0.1 ~ 1.0)")
                .defineListAllowEmpty("barrel2_drops", () -> List.of(
                        "minecraft:diamond,1-2,0.2",
                        "minecraft:emerald,1-2,0.3"
                ), obj -> validateDropEntry((String) obj));

        BARREL_MAX_DROPS = BUILDER.comment("Max number of different items and commands that a barrel will drop (range 1 ~ 10)")
                .defineInRange("max_drops", 3, 1, 10);
        BARREL_RESPAWN_TICKS = BUILDER.comment("Respawn time for barrels in ticks  (72000 = 60m, 20 = 1s)")
                .defineInRange("respawn_ticks", 12000, 20, 72000);
        BUILDER.pop();

        // SPEC is assigned here, after every section has been pushed and popped, even though its
        // declaration comes later in the class.
        SPEC = BUILDER.build();
    }

    /**
     * Accepts "input,output,amount" only when both ids are registered items and the amount is all
     * digits. For example, "reforgedutils:battery,reforgedutils:redstone_wires,8" passes, while an
     * amount of "-1" or "1.5" fails. Because of the registry lookup, items must already be
     * registered when the spec checks entries.
     */
    private static boolean validateItemEntry(String entry) {
        String[] parts = entry.split(",");
        if (parts.length != 3) {
            System.err.println("Config Error: Incorrect number of parts for entry: " + entry);
            return false;
        }
        boolean isValid = ForgeRegistries.ITEMS.containsKey(new ResourceLocation(parts[0].trim())) &&
                ForgeRegistries.ITEMS.containsKey(new ResourceLocation(parts[1].trim())) &&
                parts[2].trim().matches("\\d+");
        if (!isValid) {
            System.err.println("Config Error for item entry: " + entry);
        }
        return isValid;
    }
    /**
     * For example, "minecraft:haste,400,1" passes: the effect is registered, 400 > 0 and 1 >= 0.
     * "minecraft:speed,0,0" fails on duration. Text in either number goes to the catch and returns
     * false.
     */
    private static boolean validateEffectEntry(String entry) {
        String[] parts = entry.split(",");
        if (parts.length != 3) {
            System.err.println("Config Error: Incorrect number of parts for entry: " + entry);
            return false;
        }
        ResourceLocation effectID = new ResourceLocation(parts[0].trim());
        if (!ForgeRegistries.MOB_EFFECTS.containsKey(effectID)) {
            System.err.println("Config Error: Effect ID not found - " + effectID);
            return false;
        }
        try {
            int duration = Integer.parseInt(parts[1].trim());
            int amplifier = Integer.parseInt(parts[2].trim());
            boolean isValid = duration > 0 && amplifier >= 0;
            if (!isValid) {
                System.err.println("Config Error: Duration or amplifier is invalid for entry: " + entry);
            }
            return isValid;
        } catch (NumberFormatException e) {
            System.err.println("Config Error: Number format exception for entry: " + entry + " - " + e.getMessage());
            return false;
        }
    }

    private static boolean validateDropEntry(String entry) {
        String[] parts = entry.split(",");
        if (parts.length != 3) {
            System.err.println("Config Error: Incorrect number of parts for entry: " + entry);
            return false;
        }

        String identifier = parts[0];

        // Validate if the entry is a command
        if (identifier.equals("command")) {
            try {
                float chance = Float.parseFloat(parts[2].trim());

                if (chance < 0.1 || chance > 1.0) {
                    System.err.println("Config Error: Chance value out of range for entry: " + entry);
                    return false;
                }

                return true;
            } catch (NumberFormatException e) {
                System.err.println("Config Error: Number format exception for entry: " + entry + " - " + e.getMessage());
                return false;
            }
        } else {
            // Item entry validation
            try {
                // This builds a ResourceLocation to check the id's syntax only; unlike item
                // recipes, the item is not looked up in the registry.
                new ResourceLocation(identifier.trim());
                // "1-3" splits into ["1","3"] and passes. "1-" gives ["1"] because trailing empty
                // strings are dropped, and "-1-3" gives ["","1","3"]; both fail the length check.
                // The code does not compare min against max.
                String[] quantityRange = parts[1].trim().split("-");

                if (quantityRange.length != 2 ||
                        !quantityRange[0].matches("\\d+") ||
                        !quantityRange[1].matches("\\d+")) {
                    System.err.println("Config Error: Invalid quantity range for entry: " + entry);
                    return false;
                }

                // The result is thrown away; the parse only rejects a chance that is not a number,
                // through the catch below.
                Float.parseFloat(parts[2].trim());

                return true;
            } catch (NumberFormatException e) {
                System.err.println("Config Error: Number format exception for entry: " + entry + " - " + e.getMessage());
                return false;
            }
        }
    }


    public static final ForgeConfigSpec SPEC;
    /**
     * Maps from input item to the stack it turns into, filled by parseRecipes from the matching
     * config lists.
     */
    public static Map<Item, ItemStack> advancedRecyclerRecipes = new HashMap<>();
    public static Map<Item, ItemStack> recyclerRecipes = new HashMap<>();

    @SubscribeEvent
    public static void onLoad(final ModConfigEvent.Loading event) {
        // Loading fires for each of this mod's configs, so the identity check ignores any config
        // built from another spec.
        if (event.getConfig().getSpec() == ModConfig.SPEC) {
            System.out.println("onLoad event triggered.");
            // The file name is fixed here rather than taken from the event, so it must match the
            // name this spec is registered under.
            loadConfig(ModConfig.SPEC, FMLPaths.CONFIGDIR.get().resolve("reforgedutils-common.toml"));
        }
    }

    @SubscribeEvent
    public static void onReload(final ModConfigEvent.Reloading event) {
    }

    public static void saveConfig() {
        System.out.println("Saving config...");
        SPEC.save();
    }

    public static void loadConfig(ForgeConfigSpec spec, Path path) {
        try {
            System.out.println("Loading config from path: " + path);
            // WritingMode.REPLACE writes the whole file over when it is saved.
            final CommentedFileConfig configData = CommentedFileConfig.builder(path)
                    .writingMode(WritingMode.REPLACE)
                    .build();
            configData.load();
            // This binding must come first: parseRecipes and the speed reads below use .get(),
            // which reads from the bound file data.
            spec.setConfig(configData);

            // Parse the loaded config
            parseRecipes();

            // The speeds are copied into the block entities only after parsing succeeds; later
            // config changes do not reach them unless loadConfig runs again.
            AdvancedRecyclerBlockEntity.maxProgress = ADVANCED_RECYCLER_SPEED.get();
            RecyclerBlockEntity.maxProgress = RECYCLER_SPEED.get();
        } catch (Exception e) {
            System.err.println("Failed to load config: " + e.getMessage());
        }


    }

    private static void parseRecipes() {
        // Clearing first means entries removed from the file drop out of the maps on the next
        // load.
        advancedRecyclerRecipes.clear();
        recyclerRecipes.clear();

        // Parse advanced recycler recipes
        for (String entry : ADVANCED_RECYCLER_RECIPES.get()) {
            String[] parts = entry.split(",");
            if (parts.length == 3) {
                Item inputItem = ForgeRegistries.ITEMS.getValue(new ResourceLocation(parts[0].trim()));
                Item outputItem = ForgeRegistries.ITEMS.getValue(new ResourceLocation(parts[1].trim()));
                // An amount such as "99999999999" passes validation's digits-only check but
                // overflows int here, which aborts parsing through loadConfig's catch.
                int outputAmount = Integer.parseInt(parts[2].trim());
                if (inputItem != null && outputItem != null) {
                    // When two entries share an input item, the later one overwrites the earlier
                    // in the HashMap.
                    advancedRecyclerRecipes.put(inputItem, new ItemStack(outputItem, outputAmount));
                } else {
                    System.err.println("Invalid entry: " + entry);
                }
            } else {
                System.err.println("Invalid entry format: " + entry);
            }
        }

        // Parse recycler recipes
        for (String entry : RECYCLER_RECIPES.get()) {
            String[] parts = entry.split(",");
            if (parts.length == 3) {
                Item inputItem = ForgeRegistries.ITEMS.getValue(new ResourceLocation(parts[0].trim()));
                Item outputItem = ForgeRegistries.ITEMS.getValue(new ResourceLocation(parts[1].trim()));
                int outputAmount = Integer.parseInt(parts[2].trim());
                if (inputItem != null && outputItem != null) {
                    // Same rules as the advanced loop: the later duplicate wins, and an
                    // overflowing amount aborts the load.
                    recyclerRecipes.put(inputItem, new ItemStack(outputItem, outputAmount));
                } else {
                    System.err.println("Invalid entry: " + entry);
                }
            } else {
                System.err.println("Invalid entry format: " + entry);
            }
        }
    }


}
