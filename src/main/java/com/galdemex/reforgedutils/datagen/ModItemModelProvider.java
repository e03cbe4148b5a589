/*
 * Generates a flat item model for each listed item during data generation. registerModels calls
 * simpleItem once per item. simpleItem names the model after the string m_135815_ returns for the
 * item's id, makes minecraft:item/generated its parent, and points its one layer0 texture at
 * reforgedutils:item/ plus that same string. Every entry listed is treated the same way, so an
 * item needing another model shape cannot be added to this list.
 */
package com.galdemex.reforgedutils.datagen;

import com.galdemex.reforgedutils.item.ModItems;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.client.model.generators.ItemModelBuilder;
import net.minecraftforge.client.model.generators.ItemModelProvider;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.RegistryObject;

public class ModItemModelProvider extends ItemModelProvider {
    public ModItemModelProvider(PackOutput output, ExistingFileHelper existingFileHelper) {
        // The generated item models are written under the reforgedutils namespace.
        super(output, "reforgedutils", existingFileHelper);
    }

    @Override
    protected void registerModels() {
        // Each call stands alone, and an item's model and texture names come from its registry id,
        // not from the field name used here.
        simpleItem(ModItems.CHIP);
        simpleItem(ModItems.BATTERY);
        simpleItem(ModItems.DEMOLISHER_HEART);
        simpleItem(ModItems.EMPTY_BLOODBAG);
        simpleItem(ModItems.EMPTY_CAN);
        simpleItem(ModItems.EMPTY_CANISTER);
        simpleItem(ModItems.ENERGY_DRINK);
        simpleItem(ModItems.EXPLOSIVE_CHARGE);
        simpleItem(ModItems.FULL_BLOODBAG);
        simpleItem(ModItems.GUNMETAL_INGOT);
        simpleItem(ModItems.GUNMETAL_NUGGET);
        simpleItem(ModItems.GUNMETAL_PLATE);
        simpleItem(ModItems.REINFORCED_GUNMETAL_INGOT);
        simpleItem(ModItems.REINFORCED_GUNMETAL_NUGGET);
        simpleItem(ModItems.REINFORCED_GUNMETAL_PLATE);
        simpleItem(ModItems.INDUSTRIAL_GUNPOWDER);
        simpleItem(ModItems.KEYCARD);
        simpleItem(ModItems.BLACKMARKET_KEYCARD);
        simpleItem(ModItems.MEDKIT);
        simpleItem(ModItems.NAIL);
        simpleItem(ModItems.PAINKILLERS);
        // RADIO_OFF and RADIO_ON are separate entries. Each gets its own model and its own texture
        // file, and nothing here links the two.
        simpleItem(ModItems.RADIO_OFF);
        simpleItem(ModItems.RADIO_ON);
        simpleItem(ModItems.SCRAP_METAL);
        simpleItem(ModItems.SCREW);
        simpleItem(ModItems.SMALL_BATTERY);
        simpleItem(ModItems.EMITTER);
        simpleItem(ModItems.ELECTRIC_MOTOR);
        simpleItem(ModItems.REDSTONE_WIRES);
        simpleItem(ModItems.INDUSTRIAL_INGOT);
        simpleItem(ModItems.AIR_FILTER);
        simpleItem(ModItems.FUEL_CELL);
        // Each of the six loot boxes, like the six loot bags further down, needs its own sprite;
        // no model is shared between tiers.
        simpleItem(ModItems.LOOT_BOX_1);
        simpleItem(ModItems.LOOT_BOX_2);
        simpleItem(ModItems.LOOT_BOX_3);
        simpleItem(ModItems.LOOT_BOX_4);
        simpleItem(ModItems.LOOT_BOX_5);
        simpleItem(ModItems.LOOT_BOX_6);
        simpleItem(ModItems.TOKEN);
        simpleItem(ModItems.ACTUATOR);
        simpleItem(ModItems.AUTOMATIC_GATE);
        simpleItem(ModItems.BROKEN_FILTER);
        simpleItem(ModItems.BROKEN_GRAPHICS_CARD);
        simpleItem(ModItems.CARBON_FIBRE);
        simpleItem(ModItems.CARBON_MESH);
        simpleItem(ModItems.CARBON_PLATE);
        simpleItem(ModItems.CONTROL_CIRCUIT);
        simpleItem(ModItems.COPPER_WIRING);
        simpleItem(ModItems.CPU);
        simpleItem(ModItems.DIODE);
        simpleItem(ModItems.ELECTRIC_PISTON);
        simpleItem(ModItems.ELECTRIC_PUMP);
        simpleItem(ModItems.EMPTY_FUEL_CAN);
        simpleItem(ModItems.FUSE);
        simpleItem(ModItems.GRAPHICS_CARD);
        simpleItem(ModItems.HDD);
        simpleItem(ModItems.METAL_ROD);
        simpleItem(ModItems.RAM);
        simpleItem(ModItems.SULFURIC_ACID);
        simpleItem(ModItems.ROBOTIC_ARM);
        simpleItem(ModItems.ROTOR);
        simpleItem(ModItems.SMALL_CONDUCTOR);
        simpleItem(ModItems.SMALL_MOTOR);
        simpleItem(ModItems.SOLENOID);
        simpleItem(ModItems.SSD);
        simpleItem(ModItems.STEEL_ROD);
        simpleItem(ModItems.BONE_BOWL);
        simpleItem(ModItems.BONE_MARROW);
        simpleItem(ModItems.COMPRESSED_QUARTZ);
        simpleItem(ModItems.COOKED_FLESH);
        simpleItem(ModItems.CRYSTAL_SILICONE);
        simpleItem(ModItems.EMPTY_BOWL);
        simpleItem(ModItems.JAR);
        simpleItem(ModItems.KOTH_TOKEN);
        simpleItem(ModItems.LOOT_BAG_T1);
        simpleItem(ModItems.LOOT_BAG_T2);
        simpleItem(ModItems.LOOT_BAG_T3);
        simpleItem(ModItems.LOOT_BAG_T4);
        simpleItem(ModItems.LOOT_BAG_T5);
        simpleItem(ModItems.LOOT_BAG_T6);
        simpleItem(ModItems.PCB_MELD);
        simpleItem(ModItems.PCB_REFINED);
        simpleItem(ModItems.PREMIUM_CREDITS);
        simpleItem(ModItems.QUANTUM_CHIP);
        simpleItem(ModItems.QUANTUM_CORE);
        simpleItem(ModItems.REFINED_WAFER);
        // The field name ROSTED_BONE does not fix any file name. Its model and texture are named
        // from the item's registry id like every other entry.
        simpleItem(ModItems.ROSTED_BONE);
        simpleItem(ModItems.SEASONED_FLESH);
        simpleItem(ModItems.SPIDER_EYE_JAR);
        simpleItem(ModItems.UNREFINED_SILICONE_WAFER);
        simpleItem(ModItems.BERRY_PUREE);
        simpleItem(ModItems.BERRY_SMOOTHIE);
        // Barrel and jug variants of each drink are separate items, so each needs its own texture
        // file.
        simpleItem(ModItems.BERRY_SMOOTHIE_BARREL);
        simpleItem(ModItems.BERRY_SMOOTHIE_JUG);
        simpleItem(ModItems.CHOCOLATE_PUREE);
        simpleItem(ModItems.CHOCOLATE_SHAKE);
        simpleItem(ModItems.CHOCOLATE_SHAKE_BARREL);
        simpleItem(ModItems.CHOCOLATE_SHAKE_JUG);
        simpleItem(ModItems.EMPTY_BARREL);
        simpleItem(ModItems.EMPTY_JUG);
        simpleItem(ModItems.HONEY_TEA);
        simpleItem(ModItems.HONEY_TEA_BARREL);
        simpleItem(ModItems.HONEY_TEA_JUG);
        simpleItem(ModItems.MATCHA_LATTE);
        simpleItem(ModItems.MATCHA_LATTE_BARREL);
        simpleItem(ModItems.MATCHA_LATTE_JUG);
        simpleItem(ModItems.MATCHA_PUREE);
        simpleItem(ModItems.PUMPKIN_LATTE);
        simpleItem(ModItems.PUMPKIN_LATTE_BARREL);
        simpleItem(ModItems.PUMPKIN_LATTE_JUG);
        simpleItem(ModItems.PUMPKIN_PUREE);
        simpleItem(ModItems.SUGAR_BROWN);
        simpleItem(ModItems.SUGAR_RAW);
        simpleItem(ModItems.SUGAR_SYRUP);
        simpleItem(ModItems.CACTUS_PUREE);
        simpleItem(ModItems.HONEY_PUREE);
        // The seeds get a flat item sprite from reforgedutils:item/ rather than a crop stage model
        // from the blockstate generator.
        simpleItem(ModItems.DRUG_CANNABIS_SEEDS);
        simpleItem(ModItems.DRUG_HIGH_QUALITY_CANNABIS);
        simpleItem(ModItems.DRUG_MEDIUM_QUALITY_CANNABIS);
        simpleItem(ModItems.DRUG_LOW_QUALITY_CANNABIS);
        simpleItem(ModItems.DRUG_HIGH_QUALITY_DRIED_CANNABIS);
        simpleItem(ModItems.DRUG_MEDIUM_QUALITY_DRIED_CANNABIS);
        simpleItem(ModItems.DRUG_LOW_QUALITY_DRIED_CANNABIS);

    }

    /**
     * If the id string is abc, this writes model abc with parent minecraft:item/generated and
     * layer0 reforgedutils:item/abc. A ResourceLocation built from one string takes the minecraft
     * namespace, which is how the parent resolves to the vanilla flat item template. Forge checks
     * the parent and the texture against the ExistingFileHelper, so a missing PNG stops the data
     * run with an error.
     */
    private ItemModelBuilder simpleItem(RegistryObject<Item> item) {
        return withExistingParent(item.getId().m_135815_(),
                new ResourceLocation("item/generated")).texture("layer0",
                new ResourceLocation("reforgedutils","item/" + item.getId().m_135815_()));
    }
}
