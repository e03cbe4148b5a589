// Stand-in for Minecraft 1.20.1 (not the real game): only what ReforgedUtils calls.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;
import net.minecraft.world.level.block.state.properties.Property;

public class StatePropertiesPredicate {
    public static class Builder {
        private final JsonObject exact = new JsonObject();

        public static Builder m_67693_() {
            return new Builder();
        }

        // The property must have exactly this value.
        public Builder m_67694_(Property<Integer> property, int value) {
            exact.addProperty(property.m_61708_(), String.valueOf(value));
            return this;
        }

        public JsonObject toJson() {
            return exact.deepCopy();
        }
    }
}
