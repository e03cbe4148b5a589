// Stand-in for Forge 47 (not the real Forge): only what ReforgedUtils calls.
package net.minecraftforge.client.model.generators;

import com.google.gson.JsonObject;

public final class ConfiguredModel {
    public final ModelFile model;
    public final int rotationY;

    public ConfiguredModel(ModelFile model) {
        this(model, 0);
    }

    private ConfiguredModel(ModelFile model, int rotationY) {
        if (rotationY % 90 != 0) throw new IllegalArgumentException("Y rotation must be a multiple of 90: " + rotationY);
        this.model = model;
        this.rotationY = rotationY;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Writes only the model and a nonzero y rotation, while Forge's ConfiguredModel also carries x
     * rotation, uvlock and weight.
     */
    JsonObject toJson() {
        JsonObject o = new JsonObject();
        o.addProperty("model", model.getLocation().toString());
        if (rotationY != 0) o.addProperty("y", rotationY);
        return o;
    }

    public static class Builder {
        private ModelFile model;
        private int rotationY;

        public Builder modelFile(ModelFile model) {
            this.model = model;
            return this;
        }

        public Builder rotationY(int rotationY) {
            this.rotationY = rotationY;
            return this;
        }

        public ConfiguredModel[] build() {
            return new ConfiguredModel[] {new ConfiguredModel(model, rotationY)};
        }
    }
}
