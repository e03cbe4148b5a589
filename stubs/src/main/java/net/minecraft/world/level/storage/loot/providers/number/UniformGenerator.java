// Stand-in for Minecraft 1.20.1 (not the real game): only what ReforgedUtils calls.
package net.minecraft.world.level.storage.loot.providers.number;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Only writes JSON; unlike the game's generator, it cannot roll a value.
 */
public class UniformGenerator implements NumberProvider {
    private final float min, max;

    private UniformGenerator(float min, float max) {
        this.min = min;
        this.max = max;
    }

    public static UniformGenerator m_165780_(float min, float max) {
        return new UniformGenerator(min, max);
    }

    public JsonElement toJson() {
        JsonObject o = new JsonObject();
        o.addProperty("type", "minecraft:uniform");
        o.addProperty("min", min);
        o.addProperty("max", max);
        return o;
    }
}
