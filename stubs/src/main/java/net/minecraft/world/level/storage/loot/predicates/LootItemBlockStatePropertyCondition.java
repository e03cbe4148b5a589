// Stand-in for Minecraft 1.20.1 (not the real game): only what ReforgedUtils calls.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;
import net.minecraft.advancements.critereon.StatePropertiesPredicate;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public class LootItemBlockStatePropertyCondition implements LootItemCondition {
    public static Builder m_81769_(Block block) {
        return new Builder(block);
    }

    /**
     * Writes JSON instead of building a condition; properties are written only when m_81784_ was
     * called.
     */
    public static class Builder implements LootItemCondition.Builder {
        private final Block block;
        private StatePropertiesPredicate.Builder properties;

        Builder(Block block) {
            this.block = block;
        }

        public Builder m_81784_(StatePropertiesPredicate.Builder properties) {
            this.properties = properties;
            return this;
        }

        public JsonObject toJson() {
            JsonObject o = new JsonObject();
            o.addProperty("condition", "minecraft:block_state_property");
            o.addProperty("block", String.valueOf(ForgeRegistries.BLOCKS.getKey(block)));
            if (properties != null) o.add("properties", properties.toJson());
            return o;
        }
    }
}
