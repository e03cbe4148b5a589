package com.galdemex.reforgedutils.item;

import com.galdemex.reforgedutils.block.ModBlocks;
import com.galdemex.reforgedutils.item.custom.CigarUse;
import com.galdemex.reforgedutils.item.custom.CigaretteUse;
import com.galdemex.reforgedutils.item.custom.CrackpipeUse;
import com.galdemex.reforgedutils.item.custom.JointUse;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.BlockNamedItem;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModItems {
    /**
     * Same lifecycle as ModBlocks.BLOCKS: entries exist only after register(eventBus) and the item
     * registry event.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "reforgedutils");

    // REFORGEDUTILS ITEMS
    public static final RegistryObject<Item> TOBACCO_SEEDS = ITEMS.register("tobacco_seeds",
            () -> new BlockNamedItem(ModBlocks.TOBACCO_CROP.get(), new Item.Properties().func_200916_a(ModItemGroup.REFORGEDUTILS_GROUP)));

    /**
     * Seed items place their crop block, which is looked up inside the lambda so the block already
     * exists when the item is built. Models, recipes and saved items refer to the registry string,
     * so renaming it breaks them.
     */
    public static final RegistryObject<Item> CANNABIS_SEEDS = ITEMS.register("cannabis_seeds",
            () -> new BlockNamedItem(ModBlocks.CANNABIS_CROP.get(), new Item.Properties().func_200916_a(ModItemGroup.REFORGEDUTILS_GROUP)));

    public static final RegistryObject<Item> COCA_SEEDS = ITEMS.register("coca_seeds",
            () -> new BlockNamedItem(ModBlocks.COCA_CROP.get(), new Item.Properties().func_200916_a(ModItemGroup.REFORGEDUTILS_GROUP)));

    public static final RegistryObject<Item> TOBACCO = ITEMS.register("tobacco",
            () -> new Item(new Item.Properties().func_200916_a(ModItemGroup.REFORGEDUTILS_GROUP)));

    /**
     * Registry names need not match field names: DRIEDTOBACCO is "dried_tobacco". Resources use
     * the string.
     */
    public static final RegistryObject<Item> DRIEDTOBACCO = ITEMS.register("dried_tobacco",
            () -> new Item(new Item.Properties().func_200916_a(ModItemGroup.REFORGEDUTILS_GROUP)));

    /**
     * CIGARETTE, cigar, JOINT and CRACKPIPE use custom item classes; the rest are plain items
     * unless they are food or armor.
     */
    public static final RegistryObject<Item> CIGARETTE = ITEMS.register("cigarette",
            () -> new CigaretteUse(new Item.Properties().func_200916_a(ModItemGroup.REFORGEDUTILS_GROUP)));

    /**
     * The field is CIGARUSE but the registry name is "cigar".
     */
    public static final RegistryObject<Item> CIGARUSE = ITEMS.register("cigar",
            () -> new CigarUse(new Item.Properties().func_200916_a(ModItemGroup.REFORGEDUTILS_GROUP)));

    /**
     * CANNABIS is also the tab icon and the repair ingredient of every armor material, so removing
     * it breaks both.
     */
    public static final RegistryObject<Item> CANNABIS = ITEMS.register("cannabis",
            () -> new Item(new Item.Properties().func_200916_a(ModItemGroup.REFORGEDUTILS_GROUP)));

    public static final RegistryObject<Item> DRIEDCANNABIS = ITEMS.register("dried_cannabis",
            () -> new Item(new Item.Properties().func_200916_a(ModItemGroup.REFORGEDUTILS_GROUP)));

    public static final RegistryObject<Item> JOINT = ITEMS.register("joint",
            () -> new JointUse(new Item.Properties().func_200916_a(ModItemGroup.REFORGEDUTILS_GROUP)));

    /**
     * Food values are 1 and 0.1f. The effect is built by a supplier each time: 100 ticks, which is
     * 5 s at 20 ticks per second, at amplifier 2, i.e. level III. Its chance of 1f means it always
     * applies.
     */
    public static final RegistryObject<Item> WEEDBROWNIE = ITEMS.register("weed_brownie",
            () -> new Item(new Item.Properties()
                    .func_221540_a(new Food.Builder().func_221456_a(1).func_221454_a(0.1f).effect(()
                            -> new EffectInstance(Effects.field_76426_n, 100, 2), 1f).func_221453_d())
                    .func_200916_a(ModItemGroup.REFORGEDUTILS_GROUP)));

    public static final RegistryObject<Item> COCA = ITEMS.register("coca",
            () -> new Item(new Item.Properties().func_200916_a(ModItemGroup.REFORGEDUTILS_GROUP)));

    public static final RegistryObject<Item> CRACKPIPE = ITEMS.register("crackpipe",
            () -> new CrackpipeUse(new Item.Properties().func_200916_a(ModItemGroup.REFORGEDUTILS_GROUP)));

    public static final RegistryObject<Item> EMPTYCRACKPIPE = ITEMS.register("empty_crackpipe",
            () -> new Item(new Item.Properties().func_200916_a(ModItemGroup.REFORGEDUTILS_GROUP)));

    public static final RegistryObject<Item> DRIEDCOCA = ITEMS.register("dried_coca",
            () -> new Item(new Item.Properties().func_200916_a(ModItemGroup.REFORGEDUTILS_GROUP)));

    public static final RegistryObject<Item> COCAINEPOWDER = ITEMS.register("cocaine_powder",
            () -> new CrackpipeUse(new Item.Properties().func_200916_a(ModItemGroup.REFORGEDUTILS_GROUP)));

    public static final RegistryObject<Item> ROLLINGPAPER = ITEMS.register("rolling_paper",
            () -> new Item(new Item.Properties().func_200916_a(ModItemGroup.REFORGEDUTILS_GROUP)));

    public static final RegistryObject<Item> DRYINGPOWDER = ITEMS.register("drying_powder",
            () -> new Item(new Item.Properties().func_200916_a(ModItemGroup.REFORGEDUTILS_GROUP)));

    public static final RegistryObject<Item> RICHDRYINGPOWDER = ITEMS.register("rich_drying_powder",
            () -> new Item(new Item.Properties().func_200916_a(ModItemGroup.REFORGEDUTILS_GROUP)));

    // Police armor
    public static final RegistryObject<Item> POLICEBASICHELM = ITEMS.register("police_basic_helm",
            () -> new ArmorItem(ModArmorMaterial.POLICEBASIC, EquipmentSlotType.HEAD,
                    new Item.Properties().func_200916_a(ModItemGroup.REFORGEDUTILS_GROUP)));

    /**
     * Each armor set is four items, one per slot, sharing one material. The slot picks that
     * material's durability and protection entry.
     */
    public static final RegistryObject<Item> POLICEBASICSHIRT = ITEMS.register("police_basic_shirt",
            () -> new ArmorItem(ModArmorMaterial.POLICEBASIC, EquipmentSlotType.CHEST,
                    new Item.Properties().func_200916_a(ModItemGroup.REFORGEDUTILS_GROUP)));

    public static final RegistryObject<Item> POLICEBASICPANTS = ITEMS.register("police_basic_pants",
            () -> new ArmorItem(ModArmorMaterial.POLICEBASIC, EquipmentSlotType.LEGS,
                    new Item.Properties().func_200916_a(ModItemGroup.REFORGEDUTILS_GROUP)));

    public static final RegistryObject<Item> POLICEBASICBOOTS = ITEMS.register("police_basic_boots",
            () -> new ArmorItem(ModArmorMaterial.POLICEBASIC, EquipmentSlotType.FEET,
                    new Item.Properties().func_200916_a(ModItemGroup.REFORGEDUTILS_GROUP)));

    /**
     * Ranks differ only by material name; their stats are the same.
     */
    public static final RegistryObject<Item> POLICECORPORALHELM = ITEMS.register("police_corporal_helm",
            () -> new ArmorItem(ModArmorMaterial.POLICECORPORAL, EquipmentSlotType.HEAD,
                    new Item.Properties().func_200916_a(ModItemGroup.REFORGEDUTILS_GROUP)));

    public static final RegistryObject<Item> POLICECORPORALSHIRT = ITEMS.register("police_corporal_shirt",
            () -> new ArmorItem(ModArmorMaterial.POLICECORPORAL, EquipmentSlotType.CHEST,
                    new Item.Properties().func_200916_a(ModItemGroup.REFORGEDUTILS_GROUP)));

    public static final RegistryObject<Item> POLICECORPORALPANTS = ITEMS.register("police_corporal_pants",
            () -> new ArmorItem(ModArmorMaterial.POLICECORPORAL, EquipmentSlotType.LEGS,
                    new Item.Properties().func_200916_a(ModItemGroup.REFORGEDUTILS_GROUP)));

    public static final RegistryObject<Item> POLICECORPORALBOOTS = ITEMS.register("police_corporal_boots",
            () -> new ArmorItem(ModArmorMaterial.POLICECORPORAL, EquipmentSlotType.FEET,
                    new Item.Properties().func_200916_a(ModItemGroup.REFORGEDUTILS_GROUP)));

    public static final RegistryObject<Item> POLICESERGEANTHELM = ITEMS.register("police_sergeant_helm",
            () -> new ArmorItem(ModArmorMaterial.POLICESERGEANT, EquipmentSlotType.HEAD,
                    new Item.Properties().func_200916_a(ModItemGroup.REFORGEDUTILS_GROUP)));

    public static final RegistryObject<Item> POLICESERGEANTSHIRT = ITEMS.register("police_sergeant_shirt",
            () -> new ArmorItem(ModArmorMaterial.POLICESERGEANT, EquipmentSlotType.CHEST,
                    new Item.Properties().func_200916_a(ModItemGroup.REFORGEDUTILS_GROUP)));

    public static final RegistryObject<Item> POLICESERGEANTPANTS = ITEMS.register("police_sergeant_pants",
            () -> new ArmorItem(ModArmorMaterial.POLICESERGEANT, EquipmentSlotType.LEGS,
                    new Item.Properties().func_200916_a(ModItemGroup.REFORGEDUTILS_GROUP)));

    public static final RegistryObject<Item> POLICESERGEANTBOOTS = ITEMS.register("police_sergeant_boots",
            () -> new ArmorItem(ModArmorMaterial.POLICESERGEANT, EquipmentSlotType.FEET,
                    new Item.Properties().func_200916_a(ModItemGroup.REFORGEDUTILS_GROUP)));

    public static final RegistryObject<Item> POLICECHIEFHELM = ITEMS.register("police_chief_helm",
            () -> new ArmorItem(ModArmorMaterial.POLICECHIEF, EquipmentSlotType.HEAD,
                    new Item.Properties().func_200916_a(ModItemGroup.REFORGEDUTILS_GROUP)));

    public static final RegistryObject<Item> POLICECHIEFSHIRT = ITEMS.register("police_chief_shirt",
            () -> new ArmorItem(ModArmorMaterial.POLICECHIEF, EquipmentSlotType.CHEST,
                    new Item.Properties().func_200916_a(ModItemGroup.REFORGEDUTILS_GROUP)));

    public static final RegistryObject<Item> POLICECHIEFPANTS = ITEMS.register("police_chief_pants",
            () -> new ArmorItem(ModArmorMaterial.POLICECHIEF, EquipmentSlotType.LEGS,
                    new Item.Properties().func_200916_a(ModItemGroup.REFORGEDUTILS_GROUP)));

    public static final RegistryObject<Item> POLICECHIEFBOOTS = ITEMS.register("police_chief_boots",
            () -> new ArmorItem(ModArmorMaterial.POLICECHIEF, EquipmentSlotType.FEET,
                    new Item.Properties().func_200916_a(ModItemGroup.REFORGEDUTILS_GROUP)));


    //Costume armor
    public static final RegistryObject<Item> HOTDOGCOSTUMEHAT = ITEMS.register("hotdog_hat",
            () -> new ArmorItem(ModArmorMaterial.HOTDOGCOSTUME, EquipmentSlotType.HEAD,
                    new Item.Properties().func_200916_a(ModItemGroup.REFORGEDUTILS_GROUP)));

    /**
     * Costume pieces use the HOTDOGCOSTUME material, whose stats match the police sets.
     */
    public static final RegistryObject<Item> HOTDOGCOSTUMESHIRT = ITEMS.register("hotdog_shirt",
            () -> new ArmorItem(ModArmorMaterial.HOTDOGCOSTUME, EquipmentSlotType.CHEST,
                    new Item.Properties().func_200916_a(ModItemGroup.REFORGEDUTILS_GROUP)));

    public static final RegistryObject<Item> HOTDOGCOSTUMEPANTS = ITEMS.register("hotdog_pants",
            () -> new ArmorItem(ModArmorMaterial.HOTDOGCOSTUME, EquipmentSlotType.LEGS,
                    new Item.Properties().func_200916_a(ModItemGroup.REFORGEDUTILS_GROUP)));

    /**
     * The field says BOOTS but the registry name is "hotdog_shoes".
     */
    public static final RegistryObject<Item> HOTDOGCOSTUMEBOOTS = ITEMS.register("hotdog_shoes",
            () -> new ArmorItem(ModArmorMaterial.HOTDOGCOSTUME, EquipmentSlotType.FEET,
                    new Item.Properties().func_200916_a(ModItemGroup.REFORGEDUTILS_GROUP)));

    /**
     * Must be called with the mod event bus during mod construction, alongside ModBlocks.register,
     * or no item is created.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
