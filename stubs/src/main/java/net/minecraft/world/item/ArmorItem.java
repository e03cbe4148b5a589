// Stand-in for Minecraft 1.20.1 (not the real game): plain replacement with only what ReforgedUtils calls.
package net.minecraft.world.item;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EquipmentSlot;

public class ArmorItem extends Item {
    private final ArmorMaterial material;
    private final Type type;
    /**
     * Unlike the game's ArmorItem, no armor, toughness or knockback attribute modifiers are built,
     * so the material's toughness and knockback resistance are never read.
     */
    private final int defense;

    public ArmorItem(ArmorMaterial material, Type type, Properties properties) {
        super(withDefaultDurability(properties, material.m_266425_(type)));
        this.material = material;
        this.type = type;
        this.defense = material.m_7366_(type);
    }

    private static Properties withDefaultDurability(Properties properties, int durability) {
        return properties.maxDamage == 0 ? properties.m_41503_(durability) : properties;
    }

    /** getMaterial */
    public ArmorMaterial m_40401_() {
        return material;
    }

    /** getDefense */
    public int m_40404_() {
        return defense;
    }

    @Override
    public int m_6473_() {
        return material.m_6646_();
    }

    @Override
    public boolean m_6832_(ItemStack stack, ItemStack repairCandidate) {
        return material.m_6230_().test(repairCandidate) || super.m_6832_(stack, repairCandidate);
    }

    /** getEquipSound */
    public SoundEvent m_150681_() {
        return material.m_7344_();
    }

    public enum Type {
        HELMET(EquipmentSlot.HEAD), CHESTPLATE(EquipmentSlot.CHEST), LEGGINGS(EquipmentSlot.LEGS), BOOTS(EquipmentSlot.FEET);

        private final EquipmentSlot slot;

        Type(EquipmentSlot slot) {
            this.slot = slot;
        }

        /** getSlot */
        public EquipmentSlot m_266308_() {
            return slot;
        }
    }
}
