// Stand-in for Minecraft 1.20.1 (not the real game): only what ReforgedUtils calls.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;

public class LootItemRandomChanceCondition implements LootItemCondition {
    public static LootItemCondition.Builder m_81927_(float chance) {
        return () -> {
            JsonObject o = new JsonObject();
            o.addProperty("condition", "minecraft:random_chance");
            o.addProperty("chance", chance);
            return o;
        };
    }
}
