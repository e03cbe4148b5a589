// Stand-in for Minecraft 1.20.1 (not the real game): only what ReforgedUtils calls.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;
import net.minecraft.world.item.enchantment.Enchantment;

public class ApplyBonusCount implements LootItemFunction {
    // uniform_bonus_count: adds 0..(level * multiplier) items
    public static LootItemFunction.Builder m_79939_(Enchantment enchantment) {
        JsonObject p = new JsonObject();
        p.addProperty("bonusMultiplier", 1);
        return bonus(enchantment, "uniform_bonus_count", p);
    }

    private static LootItemFunction.Builder bonus(Enchantment enchantment, String formula, JsonObject parameters) {
        return () -> {
            JsonObject o = new JsonObject();
            o.addProperty("function", "minecraft:apply_bonus");
            // This writes the enchantment's toString() where the game writes its registry name.
            o.addProperty("enchantment", enchantment.toString());
            o.addProperty("formula", "minecraft:" + formula);
            o.add("parameters", parameters);
            return o;
        };
    }
}
