/*
 * Declares every item of the mod in a Forge DeferredRegister under the "reforgedutils" namespace,
 * each held as a RegistryObject that resolves once the item registry event has run. Most entries
 * are plain items; the rest are seed items that place crop blocks from ModBlocks, custom item
 * classes, one food, and armor pieces built from ModArmorMaterial. The same register also receives
 * the block items that ModBlocks queues through registerBlockItem. Every constructor is wrapped in
 * a supplier, which lets the seed items and the crop blocks refer to each other without a
 * class-initialization cycle.
 */
package com.galdemex.reforgedutils.item;

import com.galdemex.reforgedutils.block.ModBlocks;
import com.galdemex.reforgedutils.item.custom.CigarUse;
import com.galdemex.reforgedutils.item.custom.CigaretteUse;
import com.galdemex.reforgedutils.item.custom.CrackpipeUse;
import com.galdemex.reforgedutils.item.custom.JointUse;
import com.galdemex.reforgedutils.item.custom.BaseDisassembler;
import com.galdemex.reforgedutils.item.custom.Crowbar;
import com.galdemex.reforgedutils.item.custom.EmptyBloodBag;
import com.galdemex.reforgedutils.item.custom.EnergyDrink;
import com.galdemex.reforgedutils.item.custom.FullBloodBag;
import com.galdemex.reforgedutils.item.custom.Medkit;
import com.galdemex.reforgedutils.item.custom.Painkillers;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemNameBlockItem;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModItems {
    /**
     * A name may be registered only once here, across this class and the block items ModBlocks
     * adds, or registration throws. Names are the strings below, not the field names, and the two
     * differ for several entries such as DRIEDTOBACCO and CIGARUSE.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "reforgedutils");

    // REFORGEDUTILS ITEMS
    public static final RegistryObject<Item> TOBACCO_SEEDS = ITEMS.register("tobacco_seeds",
            () -> new ItemNameBlockItem(ModBlocks.TOBACCO_CROP.get(), new Item.Properties()));

    /**
     * ModBlocks.CANNABIS_CROP.get() sits inside the supplier, so it runs during item registration
     * after Forge has filled the block registry. ItemNameBlockItem places that block while keeping
     * the item's own name rather than the block's.
     */
    public static final RegistryObject<Item> CANNABIS_SEEDS = ITEMS.register("cannabis_seeds",
            () -> new ItemNameBlockItem(ModBlocks.CANNABIS_CROP.get(), new Item.Properties()));

    /**
     * COCA_SEEDS and ModBlocks.COCA_CROP point at each other: this item places the crop, and the
     * crop's VanillaCropsBlock supplier returns this item. This works only because both sides look
     * the other up lazily.
     */
    public static final RegistryObject<Item> COCA_SEEDS = ITEMS.register("coca_seeds",
            () -> new ItemNameBlockItem(ModBlocks.COCA_CROP.get(), new Item.Properties()));

    public static final RegistryObject<Item> TOBACCO = ITEMS.register("tobacco",
            () -> new Item(new Item.Properties()));

    /**
     * Registered as "dried_tobacco", so resources and recipes must use that string, not the field
     * name.
     */
    public static final RegistryObject<Item> DRIEDTOBACCO = ITEMS.register("dried_tobacco",
            () -> new Item(new Item.Properties()));

    /**
     * CIGARETTE, cigar, JOINT and CRACKPIPE use custom item classes, and COCAINEPOWDER is used as
     * the crack pipe is; the rest are plain items unless they are food or armor.
     */
    public static final RegistryObject<Item> CIGARETTE = ITEMS.register("cigarette",
            () -> new CigaretteUse(new Item.Properties()));

    /**
     * The field is CIGARUSE but the registry name is "cigar"; CigarUse supplies the item's
     * behaviour.
     */
    public static final RegistryObject<Item> CIGARUSE = ITEMS.register("cigar",
            () -> new CigarUse(new Item.Properties()));

    /**
     * Besides being a plain item, CANNABIS is the repair ingredient of every ModArmorMaterial
     * constant and the ModItemGroup icon, so removing or renaming the field breaks both.
     */
    public static final RegistryObject<Item> CANNABIS = ITEMS.register("cannabis",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> DRIEDCANNABIS = ITEMS.register("dried_cannabis",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> JOINT = ITEMS.register("joint",
            () -> new JointUse(new Item.Properties()));

    /**
     * This is the only food item here. The supplier form of effect builds a new MobEffectInstance
     * each time one is needed. The effect lasts 100 ticks (5 seconds at 20 ticks per second) at
     * amplifier 2, which shows as level III, and the 1f chance means it is applied every time.
     */
    public static final RegistryObject<Item> WEEDBROWNIE = ITEMS.register("weed_brownie",
            () -> new Item(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder().m_38760_(1).m_38758_(0.1f).effect(()
                            -> new MobEffectInstance(MobEffects.f_19607_, 100, 2), 1f).m_38767_())));

    /**
     * COCA, DRIEDCOCA and COCAINEPOWDER are not linked in code, and the coca crop's seed is
     * COCA_SEEDS, not COCA.
     */
    public static final RegistryObject<Item> COCA = ITEMS.register("coca",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> CRACKPIPE = ITEMS.register("crackpipe",
            () -> new CrackpipeUse(new Item.Properties()));

    /**
     * EMPTYCRACKPIPE is a plain item; this file holds no link between it and CRACKPIPE.
     */
    public static final RegistryObject<Item> EMPTYCRACKPIPE = ITEMS.register("empty_crackpipe",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> DRIEDCOCA = ITEMS.register("dried_coca",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> COCAINEPOWDER = ITEMS.register("cocaine_powder",
            () -> new CrackpipeUse(new Item.Properties()));

    public static final RegistryObject<Item> ROLLINGPAPER = ITEMS.register("rolling_paper",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> DRYINGPOWDER = ITEMS.register("drying_powder",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> RICHDRYINGPOWDER = ITEMS.register("rich_drying_powder",
            () -> new Item(new Item.Properties()));

    // Police armor
    public static final RegistryObject<Item> POLICEBASICHELM = ITEMS.register("police_basic_helm",
            () -> new ArmorItem(ModArmorMaterial.POLICEBASIC, ArmorItem.Type.HELMET,
                    new Item.Properties()));

    /**
     * Each armor piece pairs a ModArmorMaterial constant with an ArmorItem.Type, and the material
     * looks up its per-slot values through that type. Because of this, a shirt and a helm from the
     * same set get different numbers.
     */
    public static final RegistryObject<Item> POLICEBASICSHIRT = ITEMS.register("police_basic_shirt",
            () -> new ArmorItem(ModArmorMaterial.POLICEBASIC, ArmorItem.Type.CHESTPLATE,
                    new Item.Properties()));

    public static final RegistryObject<Item> POLICEBASICPANTS = ITEMS.register("police_basic_pants",
            () -> new ArmorItem(ModArmorMaterial.POLICEBASIC, ArmorItem.Type.LEGGINGS,
                    new Item.Properties()));

    public static final RegistryObject<Item> POLICEBASICBOOTS = ITEMS.register("police_basic_boots",
            () -> new ArmorItem(ModArmorMaterial.POLICEBASIC, ArmorItem.Type.BOOTS,
                    new Item.Properties()));

    /**
     * The corporal, sergeant and chief materials carry the same numbers as the basic one, so the
     * four police sets differ only in the name string each material returns.
     */
    public static final RegistryObject<Item> POLICECORPORALHELM = ITEMS.register("police_corporal_helm",
            () -> new ArmorItem(ModArmorMaterial.POLICECORPORAL, ArmorItem.Type.HELMET,
                    new Item.Properties()));

    public static final RegistryObject<Item> POLICECORPORALSHIRT = ITEMS.register("police_corporal_shirt",
            () -> new ArmorItem(ModArmorMaterial.POLICECORPORAL, ArmorItem.Type.CHESTPLATE,
                    new Item.Properties()));

    public static final RegistryObject<Item> POLICECORPORALPANTS = ITEMS.register("police_corporal_pants",
            () -> new ArmorItem(ModArmorMaterial.POLICECORPORAL, ArmorItem.Type.LEGGINGS,
                    new Item.Properties()));

    public static final RegistryObject<Item> POLICECORPORALBOOTS = ITEMS.register("police_corporal_boots",
            () -> new ArmorItem(ModArmorMaterial.POLICECORPORAL, ArmorItem.Type.BOOTS,
                    new Item.Properties()));

    public static final RegistryObject<Item> POLICESERGEANTHELM = ITEMS.register("police_sergeant_helm",
            () -> new ArmorItem(ModArmorMaterial.POLICESERGEANT, ArmorItem.Type.HELMET,
                    new Item.Properties()));

    public static final RegistryObject<Item> POLICESERGEANTSHIRT = ITEMS.register("police_sergeant_shirt",
            () -> new ArmorItem(ModArmorMaterial.POLICESERGEANT, ArmorItem.Type.CHESTPLATE,
                    new Item.Properties()));

    public static final RegistryObject<Item> POLICESERGEANTPANTS = ITEMS.register("police_sergeant_pants",
            () -> new ArmorItem(ModArmorMaterial.POLICESERGEANT, ArmorItem.Type.LEGGINGS,
                    new Item.Properties()));

    public static final RegistryObject<Item> POLICESERGEANTBOOTS = ITEMS.register("police_sergeant_boots",
            () -> new ArmorItem(ModArmorMaterial.POLICESERGEANT, ArmorItem.Type.BOOTS,
                    new Item.Properties()));

    public static final RegistryObject<Item> POLICECHIEFHELM = ITEMS.register("police_chief_helm",
            () -> new ArmorItem(ModArmorMaterial.POLICECHIEF, ArmorItem.Type.HELMET,
                    new Item.Properties()));

    public static final RegistryObject<Item> POLICECHIEFSHIRT = ITEMS.register("police_chief_shirt",
            () -> new ArmorItem(ModArmorMaterial.POLICECHIEF, ArmorItem.Type.CHESTPLATE,
                    new Item.Properties()));

    public static final RegistryObject<Item> POLICECHIEFPANTS = ITEMS.register("police_chief_pants",
            () -> new ArmorItem(ModArmorMaterial.POLICECHIEF, ArmorItem.Type.LEGGINGS,
                    new Item.Properties()));

    public static final RegistryObject<Item> POLICECHIEFBOOTS = ITEMS.register("police_chief_boots",
            () -> new ArmorItem(ModArmorMaterial.POLICECHIEF, ArmorItem.Type.BOOTS,
                    new Item.Properties()));


    //Costume armor
    public static final RegistryObject<Item> HOTDOGCOSTUMEHAT = ITEMS.register("hotdog_hat",
            () -> new ArmorItem(ModArmorMaterial.HOTDOGCOSTUME, ArmorItem.Type.HELMET,
                    new Item.Properties()));

    /**
     * The costume pieces are registered under hotdog_ names (hat, shirt, pants, shoes) while their
     * fields use HOTDOGCOSTUME; the boots field maps to "hotdog_shoes".
     */
    public static final RegistryObject<Item> HOTDOGCOSTUMESHIRT = ITEMS.register("hotdog_shirt",
            () -> new ArmorItem(ModArmorMaterial.HOTDOGCOSTUME, ArmorItem.Type.CHESTPLATE,
                    new Item.Properties()));

    public static final RegistryObject<Item> HOTDOGCOSTUMEPANTS = ITEMS.register("hotdog_pants",
            () -> new ArmorItem(ModArmorMaterial.HOTDOGCOSTUME, ArmorItem.Type.LEGGINGS,
                    new Item.Properties()));

    public static final RegistryObject<Item> HOTDOGCOSTUMEBOOTS = ITEMS.register("hotdog_shoes",
            () -> new ArmorItem(ModArmorMaterial.HOTDOGCOSTUME, ArmorItem.Type.BOOTS,
                    new Item.Properties()));

    // 1.20.1 ITEMS: registry names are the lower-case field names
    public static final RegistryObject<Item> CHIP = ITEMS.register("chip", () -> new Item(new Item.Properties()));
    /**
     * From here on, most entries are plain items with default properties. Only those built with a
     * custom class or an extra Properties call behave differently.
     */
    public static final RegistryObject<Item> EMPTY_CAN = ITEMS.register("empty_can", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> BATTERY = ITEMS.register("battery", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> DEMOLISHER_HEART = ITEMS.register("demolisher_heart", () -> new Item(new Item.Properties()));
    /**
     * The blood bags, energy drink, medkit and painkillers take their behaviour from their own
     * classes. Each gets a bare new Item.Properties(), so nothing beyond the defaults is set here.
     */
    public static final RegistryObject<Item> EMPTY_BLOODBAG = ITEMS.register("empty_bloodbag", () -> new EmptyBloodBag(new Item.Properties()));
    public static final RegistryObject<Item> EMPTY_CANISTER = ITEMS.register("empty_canister", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> ENERGY_DRINK = ITEMS.register("energy_drink", () -> new EnergyDrink(new Item.Properties()));
    public static final RegistryObject<Item> EXPLOSIVE_CHARGE = ITEMS.register("explosive_charge", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> FULL_BLOODBAG = ITEMS.register("full_bloodbag", () -> new FullBloodBag(new Item.Properties()));
    public static final RegistryObject<Item> GUNMETAL_INGOT = ITEMS.register("gunmetal_ingot", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> GUNMETAL_NUGGET = ITEMS.register("gunmetal_nugget", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> GUNMETAL_PLATE = ITEMS.register("gunmetal_plate", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> REINFORCED_GUNMETAL_INGOT = ITEMS.register("reinforced_gunmetal_ingot", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> REINFORCED_GUNMETAL_NUGGET = ITEMS.register("reinforced_gunmetal_nugget", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> REINFORCED_GUNMETAL_PLATE = ITEMS.register("reinforced_gunmetal_plate", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> INDUSTRIAL_GUNPOWDER = ITEMS.register("industrial_gunpowder", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> INDUSTRIAL_INGOT = ITEMS.register("industrial_ingot", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> KEYCARD = ITEMS.register("keycard", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> BLACKMARKET_KEYCARD = ITEMS.register("blackmarket_keycard", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> MEDKIT = ITEMS.register("medkit", () -> new Medkit(new Item.Properties()));
    public static final RegistryObject<Item> NAIL = ITEMS.register("nail", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> PAINKILLERS = ITEMS.register("painkillers", () -> new Painkillers(new Item.Properties()));
    /**
     * RADIO_ON and RADIO_OFF are two plain items; this file defines no link between them.
     */
    public static final RegistryObject<Item> RADIO_ON = ITEMS.register("radio_on", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> RADIO_OFF = ITEMS.register("radio_off", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SCRAP_METAL = ITEMS.register("scrap_metal", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SCREW = ITEMS.register("screw", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SMALL_BATTERY = ITEMS.register("small_battery", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> FUEL_CELL = ITEMS.register("fuel_cell", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> EMITTER = ITEMS.register("emitter", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> AIR_FILTER = ITEMS.register("air_filter", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> REDSTONE_WIRES = ITEMS.register("redstone_wires", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> ELECTRIC_MOTOR = ITEMS.register("electric_motor", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> ACTUATOR = ITEMS.register("actuator", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> AUTOMATIC_GATE = ITEMS.register("automatic_gate", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> BROKEN_FILTER = ITEMS.register("broken_filter", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> BROKEN_GRAPHICS_CARD = ITEMS.register("broken_graphics_card", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> CARBON_FIBRE = ITEMS.register("carbon_fibre", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> CARBON_MESH = ITEMS.register("carbon_mesh", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> CARBON_PLATE = ITEMS.register("carbon_plate", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> CONTROL_CIRCUIT = ITEMS.register("control_circuit", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> COPPER_WIRING = ITEMS.register("copper_wiring", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> CPU = ITEMS.register("cpu", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> DIODE = ITEMS.register("diode", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> ELECTRIC_PISTON = ITEMS.register("electric_piston", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> ELECTRIC_PUMP = ITEMS.register("electric_pump", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> EMPTY_FUEL_CAN = ITEMS.register("empty_fuel_can", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> FUSE = ITEMS.register("fuse", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> GRAPHICS_CARD = ITEMS.register("graphics_card", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> HDD = ITEMS.register("hdd", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> METAL_ROD = ITEMS.register("metal_rod", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> RAM = ITEMS.register("ram", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SULFURIC_ACID = ITEMS.register("sulfuric_acid", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> ROBOTIC_ARM = ITEMS.register("robotic_arm", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> ROTOR = ITEMS.register("rotor", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SMALL_CONDUCTOR = ITEMS.register("small_conductor", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SMALL_MOTOR = ITEMS.register("small_motor", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SOLENOID = ITEMS.register("solenoid", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SSD = ITEMS.register("ssd", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> STEEL_ROD = ITEMS.register("steel_rod", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> BONE_BOWL = ITEMS.register("bone_bowl", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> BONE_MARROW = ITEMS.register("bone_marrow", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> COMPRESSED_QUARTZ = ITEMS.register("compressed_quartz", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> COOKED_FLESH = ITEMS.register("cooked_flesh", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> CRYSTAL_SILICONE = ITEMS.register("crystal_silicone", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> EMPTY_BOWL = ITEMS.register("empty_bowl", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> JAR = ITEMS.register("jar", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> KOTH_TOKEN = ITEMS.register("koth_token", () -> new Item(new Item.Properties()));
    /**
     * The six loot bag tiers, like the six loot boxes further down, are plain items told apart
     * only by name.
     */
    public static final RegistryObject<Item> LOOT_BAG_T1 = ITEMS.register("loot_bag_t1", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> LOOT_BAG_T2 = ITEMS.register("loot_bag_t2", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> LOOT_BAG_T3 = ITEMS.register("loot_bag_t3", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> LOOT_BAG_T4 = ITEMS.register("loot_bag_t4", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> LOOT_BAG_T5 = ITEMS.register("loot_bag_t5", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> LOOT_BAG_T6 = ITEMS.register("loot_bag_t6", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> PCB_MELD = ITEMS.register("pcb_meld", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> PCB_REFINED = ITEMS.register("pcb_refined", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> PREMIUM_CREDITS = ITEMS.register("premium_credits", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> QUANTUM_CHIP = ITEMS.register("quantum_chip", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> QUANTUM_CORE = ITEMS.register("quantum_core", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> REFINED_WAFER = ITEMS.register("refined_wafer", () -> new Item(new Item.Properties()));
    /**
     * Resources must match the registry string "rosted_bone" exactly, since saved stacks refer to
     * items by that id.
     */
    public static final RegistryObject<Item> ROSTED_BONE = ITEMS.register("rosted_bone", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SEASONED_FLESH = ITEMS.register("seasoned_flesh", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SPIDER_EYE_JAR = ITEMS.register("spider_eye_jar", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> UNREFINED_SILICONE_WAFER = ITEMS.register("unrefined_silicone_wafer", () -> new Item(new Item.Properties()));
    /**
     * Each drink comes as a plain item in up to three forms (single, _barrel, _jug). Unlike
     * WEEDBROWNIE, none of these or the flesh items above is given FoodProperties.
     */
    public static final RegistryObject<Item> BERRY_PUREE = ITEMS.register("berry_puree", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> BERRY_SMOOTHIE = ITEMS.register("berry_smoothie", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> BERRY_SMOOTHIE_BARREL = ITEMS.register("berry_smoothie_barrel", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> BERRY_SMOOTHIE_JUG = ITEMS.register("berry_smoothie_jug", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> CHOCOLATE_PUREE = ITEMS.register("chocolate_puree", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> CHOCOLATE_SHAKE = ITEMS.register("chocolate_shake", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> CHOCOLATE_SHAKE_BARREL = ITEMS.register("chocolate_shake_barrel", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> CHOCOLATE_SHAKE_JUG = ITEMS.register("chocolate_shake_jug", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> EMPTY_BARREL = ITEMS.register("empty_barrel", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> EMPTY_JUG = ITEMS.register("empty_jug", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> HONEY_TEA = ITEMS.register("honey_tea", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> HONEY_TEA_BARREL = ITEMS.register("honey_tea_barrel", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> HONEY_TEA_JUG = ITEMS.register("honey_tea_jug", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> MATCHA_LATTE = ITEMS.register("matcha_latte", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> MATCHA_LATTE_BARREL = ITEMS.register("matcha_latte_barrel", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> MATCHA_LATTE_JUG = ITEMS.register("matcha_latte_jug", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> MATCHA_PUREE = ITEMS.register("matcha_puree", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> PUMPKIN_LATTE = ITEMS.register("pumpkin_latte", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> PUMPKIN_LATTE_BARREL = ITEMS.register("pumpkin_latte_barrel", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> PUMPKIN_LATTE_JUG = ITEMS.register("pumpkin_latte_jug", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> CACTUS_PUREE = ITEMS.register("cactus_puree", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> HONEY_PUREE = ITEMS.register("honey_puree", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> PUMPKIN_PUREE = ITEMS.register("pumpkin_puree", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SUGAR_BROWN = ITEMS.register("sugar_brown", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SUGAR_RAW = ITEMS.register("sugar_raw", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SUGAR_SYRUP = ITEMS.register("sugar_syrup", () -> new Item(new Item.Properties()));
    /**
     * A second seed item that places the same ModBlocks.CANNABIS_CROP as CANNABIS_SEEDS, so both
     * items plant an identical crop block.
     */
    public static final RegistryObject<Item> DRUG_CANNABIS_SEEDS = ITEMS.register("drug_cannabis_seeds", () -> new ItemNameBlockItem(ModBlocks.CANNABIS_CROP.get(), new Item.Properties()));
    /**
     * The three quality grades, raw and dried, are six separate plain items; no code here relates
     * a grade to the crop that produced it.
     */
    public static final RegistryObject<Item> DRUG_HIGH_QUALITY_CANNABIS = ITEMS.register("drug_high_quality_cannabis", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> DRUG_MEDIUM_QUALITY_CANNABIS = ITEMS.register("drug_medium_quality_cannabis", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> DRUG_LOW_QUALITY_CANNABIS = ITEMS.register("drug_low_quality_cannabis", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> DRUG_HIGH_QUALITY_DRIED_CANNABIS = ITEMS.register("drug_high_quality_dried_cannabis", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> DRUG_MEDIUM_QUALITY_DRIED_CANNABIS = ITEMS.register("drug_medium_quality_dried_cannabis", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> DRUG_LOW_QUALITY_DRIED_CANNABIS = ITEMS.register("drug_low_quality_dried_cannabis", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> LOOT_BOX_1 = ITEMS.register("loot_box_1", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> LOOT_BOX_2 = ITEMS.register("loot_box_2", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> LOOT_BOX_3 = ITEMS.register("loot_box_3", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> LOOT_BOX_4 = ITEMS.register("loot_box_4", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> LOOT_BOX_5 = ITEMS.register("loot_box_5", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> LOOT_BOX_6 = ITEMS.register("loot_box_6", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> TOKEN = ITEMS.register("token", () -> new Item(new Item.Properties()));
    /**
     * CROWBAR and BASE_DISASSEMBLER are, with WEEDBROWNIE, the only entries whose Properties get
     * an extra call. Here that call is m_41503_(100), and they pass the result to their own
     * classes.
     */
    public static final RegistryObject<Item> CROWBAR = ITEMS.register("crowbar", () -> new Crowbar(new Item.Properties().m_41503_(100)));
    public static final RegistryObject<Item> BASE_DISASSEMBLER = ITEMS.register("base_disassembler", () -> new BaseDisassembler(new Item.Properties().m_41503_(100)));

    /**
     * Entries can still be added until the item registration event fires. The block items
     * ModBlocks queues are included as long as ModBlocks is loaded before that event, which
     * calling ModBlocks.register does.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
