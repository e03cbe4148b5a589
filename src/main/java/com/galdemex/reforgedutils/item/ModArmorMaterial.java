package com.galdemex.reforgedutils.item;

import java.util.function.Supplier;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.LazyValue;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * All five materials share identical stats and repair item; only the name differs.
 */
public enum ModArmorMaterial implements IArmorMaterial {
    POLICEBASIC("policebasic", 7, new int[]{1, 2, 3, 1}, 15,
            SoundEvents.field_187728_s, 0.0f, 0f,
            () -> Ingredient.func_199804_a(ModItems.CANNABIS.get())),

    POLICECORPORAL("policecorporal", 7, new int[]{1, 2, 3, 1}, 15,
            SoundEvents.field_187728_s, 0.0f, 0f,
            () -> Ingredient.func_199804_a(ModItems.CANNABIS.get())),

    POLICESERGEANT("policesergeant", 7, new int[]{1, 2, 3, 1}, 15,
            SoundEvents.field_187728_s, 0.0f, 0f,
            () -> Ingredient.func_199804_a(ModItems.CANNABIS.get())),

    POLICECHIEF("policechief", 7, new int[]{1, 2, 3, 1}, 15,
            SoundEvents.field_187728_s, 0.0f, 0f,
            () -> Ingredient.func_199804_a(ModItems.CANNABIS.get())),

    HOTDOGCOSTUME("hotdogcostume", 7, new int[]{1, 2, 3, 1}, 15,
            SoundEvents.field_187728_s, 0.0f, 0f,
            () -> Ingredient.func_199804_a(ModItems.CANNABIS.get()));

    /**
     * Base durability per slot index, multiplied by maxDamageFactor. With factor 7, index 0 gives
     * 13 × 7 = 91 and index 2 gives 16 × 7 = 112.
     */
    private static final int[] MAX_DAMAGE_ARRAY = new int[] {13, 15, 16, 11};
    private final String name;
    private final int maxDamageFactor;
    private final int[] damageReductionAmountArray;
    private final int enchantability;
    private final SoundEvent soundEvent;
    private final float toughness;
    private final float knockbackResistance;
    private final LazyValue<Ingredient> repairMaterial;

    ModArmorMaterial(String name, int maxDamageFactor, int[] damageReductionAmountArray, int enchantability,
                     SoundEvent soundEvent, float toughness, float knockbackResistance, Supplier<Ingredient> repairMaterial) {
        this.name = name;
        this.maxDamageFactor = maxDamageFactor;
        this.damageReductionAmountArray = damageReductionAmountArray;
        this.enchantability = enchantability;
        this.soundEvent = soundEvent;
        this.toughness = toughness;
        this.knockbackResistance = knockbackResistance;
        // LazyValue defers ModItems.CANNABIS.get() until the first repair lookup. Resolving it
        // during enum initialization would run before items are registered.
        this.repairMaterial = new LazyValue<>(repairMaterial);
    }

    @Override
    public int func_200896_a(EquipmentSlotType slotIn) {
        // A slot whose index is above 3 throws ArrayIndexOutOfBoundsException.
        return MAX_DAMAGE_ARRAY[slotIn.func_188454_b()] * maxDamageFactor;
    }

    @Override
    public int func_200902_b(EquipmentSlotType slotIn) {
        // Each constant's array needs four entries, indexed the same way as MAX_DAMAGE_ARRAY.
        return this.damageReductionAmountArray[slotIn.func_188454_b()];
    }

    @Override
    public int func_200900_a() {
        return this.enchantability;
    }

    @Override
    public SoundEvent func_200899_b() {
        return this.soundEvent;
    }

    @Override
    public Ingredient func_200898_c() {
        return this.repairMaterial.func_179281_c();
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public String func_200897_d() {
        // Yields e.g. "reforgedutils:policebasic". It is client-only, so server-side code must not
        // call it.
        return "reforgedutils:" + this.name;
    }

    @Override
    public float func_200901_e() {
        return this.toughness;
    }

    @Override
    public float func_230304_f_() {
        return this.knockbackResistance;
    }
}
