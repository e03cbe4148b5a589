/*
 * Defines the mod's single creative-mode tab through a DeferredRegister for Registries.f_279569_
 * under the namespace "reforgedutils". The tab's icon and contents are given as lambdas, so the
 * blocks and items they name are looked up only when the tab is built or shown, after registration
 * has run. register(IEventBus) attaches the register to an event bus, and REFORGEDUTILS_TAB
 * resolves only once that has happened and the registry event has fired. Entries are emitted in
 * call order, which is the order they are listed in the tab.
 */
package com.galdemex.reforgedutils.item;

import com.galdemex.reforgedutils.block.ModBlocks;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

/**
 * All members are static; the register and its one entry are created when the class is first
 * loaded.
 */
public class ModCreativeModTabs {
    /**
     * Entries registered here get ids in the "reforgedutils" namespace, so the tab below becomes
     * reforgedutils:reforgedutils_tab.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.f_279569_, "reforgedutils");

    /**
     * The builder supplier runs when the register fires, not at class load; the chain's final call
     * turns the builder into the CreativeModeTab the supplier must return, and the icon lambda
     * resolves TOOLCUPBOARD only when the icon is needed.
     */
    public static final RegistryObject<CreativeModeTab> REFORGEDUTILS_TAB = CREATIVE_MODE_TABS.register("reforgedutils_tab", () -> CreativeModeTab.builder()
            .m_257737_(() -> new ItemStack(ModBlocks.TOOLCUPBOARD.get()))
            .m_257941_(Component.m_237115_("creativetab.reforgedutils_tab"))
            .m_257501_((itemDisplayParameters, output) -> {
                // Blocks are passed straight to output as item-likes; these 31 match, as a set,
                // the blocks given single-call tables in ModBlockLootTables, with
                // ROCKPAPERSCISSORS and ROULETTE in swapped order, and TOOLCUPBOARD here is also
                // the block used for the tab icon.
                output.m_246326_(ModBlocks.T1DEFENCE.get());
                output.m_246326_(ModBlocks.T2DEFENCE.get());
                output.m_246326_(ModBlocks.T3DEFENCE.get());
                output.m_246326_(ModBlocks.T4DEFENCE.get());
                output.m_246326_(ModBlocks.T5DEFENCE.get());
                output.m_246326_(ModBlocks.RECYCLER.get());
                output.m_246326_(ModBlocks.ADVANCED_RECYCLER.get());
                output.m_246326_(ModBlocks.CLASSIC.get());
                output.m_246326_(ModBlocks.BLACKJACK.get());
                output.m_246326_(ModBlocks.CRASH.get());
                output.m_246326_(ModBlocks.DARTS.get());
                output.m_246326_(ModBlocks.DEADMANSCHEST.get());
                output.m_246326_(ModBlocks.DICE.get());
                output.m_246326_(ModBlocks.DRUMS.get());
                output.m_246326_(ModBlocks.LOTTERY.get());
                output.m_246326_(ModBlocks.POKER.get());
                output.m_246326_(ModBlocks.PYRAMID.get());
                output.m_246326_(ModBlocks.RACES.get());
                output.m_246326_(ModBlocks.ROCKPAPERSCISSORS.get());
                output.m_246326_(ModBlocks.ROULETTE.get());
                output.m_246326_(ModBlocks.STAIRS.get());
                output.m_246326_(ModBlocks.TICTACTOE.get());
                output.m_246326_(ModBlocks.AIRDROP.get());
                output.m_246326_(ModBlocks.MCRATE.get());
                output.m_246326_(ModBlocks.BARREL1.get());
                output.m_246326_(ModBlocks.BARREL2.get());
                output.m_246326_(ModBlocks.BOXCRATE1.get());
                output.m_246326_(ModBlocks.RESEARCHTABLE.get());
                output.m_246326_(ModBlocks.TOOLCUPBOARD.get());
                output.m_246326_(ModBlocks.WORKBENCH1.get());
                output.m_246326_(ModBlocks.WORKBENCH2.get());

                // Everything from here to the end is a ModItems entry, in groups separated by
                // blank lines, and each shows up in the tab at the position of its call.
                output.m_246326_(ModItems.CHIP.get());
                output.m_246326_(ModItems.EMPTY_CAN.get());
                output.m_246326_(ModItems.BATTERY.get());
                output.m_246326_(ModItems.DEMOLISHER_HEART.get());
                output.m_246326_(ModItems.EMPTY_BLOODBAG.get());
                output.m_246326_(ModItems.EMPTY_CANISTER.get());
                output.m_246326_(ModItems.ENERGY_DRINK.get());
                output.m_246326_(ModItems.EXPLOSIVE_CHARGE.get());
                output.m_246326_(ModItems.FULL_BLOODBAG.get());
                output.m_246326_(ModItems.GUNMETAL_INGOT.get());
                output.m_246326_(ModItems.GUNMETAL_NUGGET.get());
                output.m_246326_(ModItems.GUNMETAL_PLATE.get());
                output.m_246326_(ModItems.REINFORCED_GUNMETAL_INGOT.get());
                output.m_246326_(ModItems.REINFORCED_GUNMETAL_NUGGET.get());
                output.m_246326_(ModItems.REINFORCED_GUNMETAL_PLATE.get());
                output.m_246326_(ModItems.INDUSTRIAL_GUNPOWDER.get());
                output.m_246326_(ModItems.KEYCARD.get());
                output.m_246326_(ModItems.BLACKMARKET_KEYCARD.get());
                output.m_246326_(ModItems.MEDKIT.get());
                output.m_246326_(ModItems.NAIL.get());
                output.m_246326_(ModItems.PAINKILLERS.get());
                // RADIO_ON and RADIO_OFF are separate registry entries, so both show as distinct
                // stacks.
                output.m_246326_(ModItems.RADIO_ON.get());
                output.m_246326_(ModItems.RADIO_OFF.get());
                output.m_246326_(ModItems.SCRAP_METAL.get());
                output.m_246326_(ModItems.SCREW.get());
                output.m_246326_(ModItems.SMALL_BATTERY.get());

                output.m_246326_(ModItems.FUEL_CELL.get());
                output.m_246326_(ModItems.EMITTER.get());
                output.m_246326_(ModItems.AIR_FILTER.get());

                output.m_246326_(ModItems.REDSTONE_WIRES.get());
                output.m_246326_(ModItems.ELECTRIC_MOTOR.get());
                output.m_246326_(ModItems.ACTUATOR.get());
                output.m_246326_(ModItems.AUTOMATIC_GATE.get());
                output.m_246326_(ModItems.BROKEN_FILTER.get());
                output.m_246326_(ModItems.BROKEN_GRAPHICS_CARD.get());
                output.m_246326_(ModItems.CARBON_FIBRE.get());
                output.m_246326_(ModItems.CARBON_MESH.get());
                output.m_246326_(ModItems.CARBON_PLATE.get());
                output.m_246326_(ModItems.CONTROL_CIRCUIT.get());
                output.m_246326_(ModItems.COPPER_WIRING.get());
                output.m_246326_(ModItems.CPU.get());
                output.m_246326_(ModItems.DIODE.get());
                output.m_246326_(ModItems.ELECTRIC_PISTON.get());
                output.m_246326_(ModItems.ELECTRIC_PUMP.get());
                output.m_246326_(ModItems.EMPTY_FUEL_CAN.get());
                output.m_246326_(ModItems.FUSE.get());
                output.m_246326_(ModItems.GRAPHICS_CARD.get());
                output.m_246326_(ModItems.HDD.get());
                output.m_246326_(ModItems.METAL_ROD.get());
                output.m_246326_(ModItems.RAM.get());
                output.m_246326_(ModItems.SULFURIC_ACID.get());
                output.m_246326_(ModItems.ROBOTIC_ARM.get());
                output.m_246326_(ModItems.ROTOR.get());
                output.m_246326_(ModItems.SMALL_CONDUCTOR.get());
                output.m_246326_(ModItems.SMALL_MOTOR.get());
                output.m_246326_(ModItems.SOLENOID.get());
                output.m_246326_(ModItems.SSD.get());
                output.m_246326_(ModItems.STEEL_ROD.get());
                output.m_246326_(ModItems.BONE_BOWL.get());
                output.m_246326_(ModItems.BONE_MARROW.get());
                output.m_246326_(ModItems.COMPRESSED_QUARTZ.get());
                output.m_246326_(ModItems.COOKED_FLESH.get());
                output.m_246326_(ModItems.CRYSTAL_SILICONE.get());
                output.m_246326_(ModItems.EMPTY_BOWL.get());
                output.m_246326_(ModItems.JAR.get());
                output.m_246326_(ModItems.KOTH_TOKEN.get());
                // The six loot bag tiers are listed in ascending order, T1 to T6, just as the
                // LOOT_BOX_1 to LOOT_BOX_6 series is later on.
                output.m_246326_(ModItems.LOOT_BAG_T1.get());
                output.m_246326_(ModItems.LOOT_BAG_T2.get());
                output.m_246326_(ModItems.LOOT_BAG_T3.get());
                output.m_246326_(ModItems.LOOT_BAG_T4.get());
                output.m_246326_(ModItems.LOOT_BAG_T5.get());
                output.m_246326_(ModItems.LOOT_BAG_T6.get());
                output.m_246326_(ModItems.PCB_MELD.get());
                output.m_246326_(ModItems.PCB_REFINED.get());
                output.m_246326_(ModItems.PREMIUM_CREDITS.get());
                output.m_246326_(ModItems.QUANTUM_CHIP.get());
                output.m_246326_(ModItems.QUANTUM_CORE.get());
                output.m_246326_(ModItems.REFINED_WAFER.get());
                output.m_246326_(ModItems.ROSTED_BONE.get());
                output.m_246326_(ModItems.SEASONED_FLESH.get());
                output.m_246326_(ModItems.SPIDER_EYE_JAR.get());
                output.m_246326_(ModItems.UNREFINED_SILICONE_WAFER.get());


                // Each drink that has barrel and jug forms is listed as drink, barrel, jug, with
                // EMPTY_BARREL and EMPTY_JUG between the chocolate and honey groups, and the
                // remaining purees and sugars closing the group.
                output.m_246326_(ModItems.BERRY_PUREE.get());
                output.m_246326_(ModItems.BERRY_SMOOTHIE.get());
                output.m_246326_(ModItems.BERRY_SMOOTHIE_BARREL.get());
                output.m_246326_(ModItems.BERRY_SMOOTHIE_JUG.get());
                output.m_246326_(ModItems.CHOCOLATE_PUREE.get());
                output.m_246326_(ModItems.CHOCOLATE_SHAKE.get());
                output.m_246326_(ModItems.CHOCOLATE_SHAKE_BARREL.get());
                output.m_246326_(ModItems.CHOCOLATE_SHAKE_JUG.get());
                output.m_246326_(ModItems.EMPTY_BARREL.get());
                output.m_246326_(ModItems.EMPTY_JUG.get());
                output.m_246326_(ModItems.HONEY_TEA.get());
                output.m_246326_(ModItems.HONEY_TEA_BARREL.get());
                output.m_246326_(ModItems.HONEY_TEA_JUG.get());
                output.m_246326_(ModItems.MATCHA_LATTE.get());
                output.m_246326_(ModItems.MATCHA_LATTE_BARREL.get());
                output.m_246326_(ModItems.MATCHA_LATTE_JUG.get());
                output.m_246326_(ModItems.MATCHA_PUREE.get());
                output.m_246326_(ModItems.PUMPKIN_LATTE.get());
                output.m_246326_(ModItems.PUMPKIN_LATTE_BARREL.get());
                output.m_246326_(ModItems.PUMPKIN_LATTE_JUG.get());
                output.m_246326_(ModItems.CACTUS_PUREE.get());
                output.m_246326_(ModItems.HONEY_PUREE.get());
                output.m_246326_(ModItems.PUMPKIN_PUREE.get());
                output.m_246326_(ModItems.SUGAR_BROWN.get());
                output.m_246326_(ModItems.SUGAR_RAW.get());
                output.m_246326_(ModItems.SUGAR_SYRUP.get());

                // These first four are exactly the drops of the cannabis crop table in
                // ModBlockLootTables: seeds from its seed pool and the three bud qualities from
                // its weighted bud pool; the dried forms after them are not dropped by any table
                // there.
                output.m_246326_(ModItems.DRUG_CANNABIS_SEEDS.get());
                output.m_246326_(ModItems.DRUG_HIGH_QUALITY_CANNABIS.get());
                output.m_246326_(ModItems.DRUG_MEDIUM_QUALITY_CANNABIS.get());
                output.m_246326_(ModItems.DRUG_LOW_QUALITY_CANNABIS.get());
                output.m_246326_(ModItems.DRUG_HIGH_QUALITY_DRIED_CANNABIS.get());
                output.m_246326_(ModItems.DRUG_MEDIUM_QUALITY_DRIED_CANNABIS.get());
                output.m_246326_(ModItems.DRUG_LOW_QUALITY_DRIED_CANNABIS.get());

                // LOOT_BOX_1 to LOOT_BOX_6 are registry entries separate from the LOOT_BAG series
                // listed earlier.
                output.m_246326_(ModItems.LOOT_BOX_1.get());
                output.m_246326_(ModItems.LOOT_BOX_2.get());
                output.m_246326_(ModItems.LOOT_BOX_3.get());
                output.m_246326_(ModItems.LOOT_BOX_4.get());
                output.m_246326_(ModItems.LOOT_BOX_5.get());
                output.m_246326_(ModItems.LOOT_BOX_6.get());
                output.m_246326_(ModItems.TOKEN.get());
                output.m_246326_(ModItems.CROWBAR.get());
                output.m_246326_(ModItems.BASE_DISASSEMBLER.get());

                // Items from the older version's tab, in their registration order.
                output.m_246326_(ModItems.TOBACCO_SEEDS.get());
                // CANNABIS_SEEDS is a different entry from DRUG_CANNABIS_SEEDS, which is the seed
                // item the cannabis crop table drops.
                output.m_246326_(ModItems.CANNABIS_SEEDS.get());
                output.m_246326_(ModItems.COCA_SEEDS.get());
                // TOBACCO with TOBACCO_SEEDS, and COCA with COCA_SEEDS, are the crop item and
                // seeds that cropDrops assigns to the tobacco and coca crops.
                output.m_246326_(ModItems.TOBACCO.get());
                output.m_246326_(ModItems.DRIEDTOBACCO.get());
                output.m_246326_(ModItems.CIGARETTE.get());
                output.m_246326_(ModItems.CIGARUSE.get());
                output.m_246326_(ModItems.CANNABIS.get());
                output.m_246326_(ModItems.DRIEDCANNABIS.get());
                output.m_246326_(ModItems.JOINT.get());
                output.m_246326_(ModItems.WEEDBROWNIE.get());
                output.m_246326_(ModItems.COCA.get());
                output.m_246326_(ModItems.CRACKPIPE.get());
                output.m_246326_(ModItems.EMPTYCRACKPIPE.get());
                output.m_246326_(ModItems.DRIEDCOCA.get());
                output.m_246326_(ModItems.COCAINEPOWDER.get());
                output.m_246326_(ModItems.ROLLINGPAPER.get());
                output.m_246326_(ModItems.DRYINGPOWDER.get());
                output.m_246326_(ModItems.RICHDRYINGPOWDER.get());
                // Police armour runs through four ranks, basic, corporal, sergeant and chief, each
                // in helm, shirt, pants, boots order; the hotdog costume after it keeps the same
                // head-to-feet order with a hat first.
                output.m_246326_(ModItems.POLICEBASICHELM.get());
                output.m_246326_(ModItems.POLICEBASICSHIRT.get());
                output.m_246326_(ModItems.POLICEBASICPANTS.get());
                output.m_246326_(ModItems.POLICEBASICBOOTS.get());
                output.m_246326_(ModItems.POLICECORPORALHELM.get());
                output.m_246326_(ModItems.POLICECORPORALSHIRT.get());
                output.m_246326_(ModItems.POLICECORPORALPANTS.get());
                output.m_246326_(ModItems.POLICECORPORALBOOTS.get());
                output.m_246326_(ModItems.POLICESERGEANTHELM.get());
                output.m_246326_(ModItems.POLICESERGEANTSHIRT.get());
                output.m_246326_(ModItems.POLICESERGEANTPANTS.get());
                output.m_246326_(ModItems.POLICESERGEANTBOOTS.get());
                output.m_246326_(ModItems.POLICECHIEFHELM.get());
                output.m_246326_(ModItems.POLICECHIEFSHIRT.get());
                output.m_246326_(ModItems.POLICECHIEFPANTS.get());
                output.m_246326_(ModItems.POLICECHIEFBOOTS.get());
                output.m_246326_(ModItems.HOTDOGCOSTUMEHAT.get());
                output.m_246326_(ModItems.HOTDOGCOSTUMESHIRT.get());
                output.m_246326_(ModItems.HOTDOGCOSTUMEPANTS.get());
                output.m_246326_(ModItems.HOTDOGCOSTUMEBOOTS.get());
            })
            .m_257652_());


    /**
     * Must be called with the mod event bus before its registry events fire; until then, or if it
     * is never called, REFORGEDUTILS_TAB holds no tab and get() on it fails.
     */
    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TABS.register(eventBus);
    }
}
