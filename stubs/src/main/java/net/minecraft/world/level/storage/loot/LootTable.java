// Stand-in for Minecraft 1.20.1 (not the real game): only what ReforgedUtils calls.
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

public class LootTable {
    public static Builder m_79147_() {
        return new Builder();
    }

    public static class Builder {
        private final List<LootPool.Builder> pools = new ArrayList<>();
        private final JsonArray functions = new JsonArray();
        private LootContextParamSet paramSet;

        public Builder m_79161_(LootPool.Builder pool) {
            // The builder is kept and read only in toJson, so later changes to the pool still
            // show; the game builds the pool as soon as it is added.
            pools.add(pool);
            return this;
        }

        public Builder m_79078_(LootItemFunction.Builder function) {
            functions.add(function.toJson());
            return this;
        }

        public Builder m_79165_(LootContextParamSet paramSet) {
            this.paramSet = paramSet;
            return this;
        }

        // The table as written to data/<ns>/loot_tables/<path>.json under the given id.
        public JsonObject toJson(ResourceLocation id) {
            JsonObject o = new JsonObject();
            if (paramSet != null) o.addProperty("type", paramSet.toString());
            JsonArray a = new JsonArray();
            pools.forEach(p -> a.add(p.toJson()));
            if (!a.isEmpty()) o.add("pools", a);
            if (!functions.isEmpty()) o.add("functions", functions.deepCopy());
            o.addProperty("random_sequence", id.toString());
            return o;
        }
    }
}
