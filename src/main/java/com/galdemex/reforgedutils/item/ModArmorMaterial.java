/*
 * Enum of armor materials used by the ArmorItem entries in ModItems; each constant carries its own
 * stats, which the ArmorMaterial getters return. All five constants pass the same values and
 * differ only in the name string m_6082_ returns. Per-slot values come from two four-entry arrays
 * indexed by the slot's m_20749_ value, and durability multiplies the shared base table by the
 * material's factor.
 */
package com.galdemex.reforgedutils.item;

import java.util.function.Supplier;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.util.LazyLoadedValue;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public enum ModArmorMaterial implements ArmorMaterial {
    POLICEBASIC("policebasic", 7, new int[]{1, 2, 3, 1}, 15,
            SoundEvents.f_11675_, 0.0f, 0f,
            () -> Ingredient.m_43929_(ModItems.CANNABIS.get())),

    POLICECORPORAL("policecorporal", 7, new int[]{1, 2, 3, 1}, 15,
            SoundEvents.f_11675_, 0.0f, 0f,
            () -> Ingredient.m_43929_(ModItems.CANNABIS.get())),

    POLICESERGEANT("policesergeant", 7, new int[]{1, 2, 3, 1}, 15,
            SoundEvents.f_11675_, 0.0f, 0f,
            () -> Ingredient.m_43929_(ModItems.CANNABIS.get())),

    POLICECHIEF("policechief", 7, new int[]{1, 2, 3, 1}, 15,
            SoundEvents.f_11675_, 0.0f, 0f,
            () -> Ingredient.m_43929_(ModItems.CANNABIS.get())),

    HOTDOGCOSTUME("hotdogcostume", 7, new int[]{1, 2, 3, 1}, 15,
            SoundEvents.f_11675_, 0.0f, 0f,
            () -> Ingredient.m_43929_(ModItems.CANNABIS.get()));

    /**
     * Base per-slot table shared by all materials; the slot index must lie in 0 to 3, matching its
     * four entries.
     */
    private static final int[] MAX_DAMAGE_ARRAY = new int[] {13, 15, 16, 11};
    private final String name;
    private final int maxDamageFactor;
    private final int[] damageReductionAmountArray;
    private final int enchantability;
    private final SoundEvent soundEvent;
    private final float toughness;
    private final float knockbackResistance;
    private final LazyLoadedValue<Ingredient> repairMaterial;

    ModArmorMaterial(String name, int maxDamageFactor, int[] damageReductionAmountArray, int enchantability,
                     SoundEvent soundEvent, float toughness, float knockbackResistance, Supplier<Ingredient> repairMaterial) {
        this.name = name;
        this.maxDamageFactor = maxDamageFactor;
        this.damageReductionAmountArray = damageReductionAmountArray;
        this.enchantability = enchantability;
        this.soundEvent = soundEvent;
        this.toughness = toughness;
        this.knockbackResistance = knockbackResistance;
        // LazyLoadedValue defers ModItems.CANNABIS.get() until the first repair lookup. Resolving it
        // during enum initialization would run before items are registered.
        this.repairMaterial = new LazyLoadedValue<>(repairMaterial);
    }

    @Override
    public int m_266425_(ArmorItem.Type slotIn) {
        // Example with factor 7: index 0 gives 13 * 7 = 91, and index 3 gives 11 * 7 = 77.
        return MAX_DAMAGE_ARRAY[slotIn.m_266308_().m_20749_()] * maxDamageFactor;
    }

    @Override
    public int m_7366_(ArmorItem.Type slotIn) {
        // Uses the same index as the durability lookup, so with {1, 2, 3, 1} index 2 yields 3.
        return this.damageReductionAmountArray[slotIn.m_266308_().m_20749_()];
    }

    @Override
    public int m_6646_() {
        return this.enchantability;
    }

    @Override
    public SoundEvent m_7344_() {
        return this.soundEvent;
    }

    @Override
    public Ingredient m_6230_() {
        // Builds the ingredient on the first call and returns that same instance afterwards.
        return this.repairMaterial.m_13971_();
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public String m_6082_() {
        // Prefixes the namespace, so POLICEBASIC yields "reforgedutils:policebasic".
        return "reforgedutils:" + this.name;
    }

    @Override
    public float m_6651_() {
        return this.toughness;
    }

    @Override
    public float m_6649_() {
        return this.knockbackResistance;
    }
}
