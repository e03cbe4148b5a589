// Stand-in for Minecraft 1.20.1 (not the real game): only what ReforgedUtils calls.
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public abstract class LootPoolEntryContainer {
    /**
     * In the game, functions belong to the single-item builder; here one JSON builder keeps both
     * functions and conditions.
     */
    public static class Builder<T> {
        private final JsonObject json;
        private final JsonArray conditions = new JsonArray(), functions = new JsonArray();

        protected Builder(JsonObject json) {
            this.json = json;
        }

        public Builder<T> m_79080_(LootItemCondition.Builder condition) {
            conditions.add(condition.toJson());
            return this;
        }

        public Builder<T> m_79078_(LootItemFunction.Builder function) {
            functions.add(function.toJson());
            return this;
        }

        public JsonObject toJson() {
            JsonObject o = json.deepCopy();
            if (!functions.isEmpty()) o.add("functions", functions.deepCopy());
            if (!conditions.isEmpty()) o.add("conditions", conditions.deepCopy());
            return o;
        }
    }
}
