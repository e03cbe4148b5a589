// Stand-in for Minecraft 1.20.1 (not the real game): only what ReforgedUtils calls.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

public class SetItemCountFunction implements LootItemFunction {
    /**
     * The game's builder can also take conditions; this one only writes the JSON.
     */
    public static LootItemFunction.Builder m_165412_(NumberProvider count) {
        return () -> {
            JsonObject o = new JsonObject();
            o.addProperty("function", "minecraft:set_count");
            o.add("count", count.toJson());
            o.addProperty("add", false);
            return o;
        };
    }
}
