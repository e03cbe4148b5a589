// Stand-in for Forge 47 (not the real Forge): only what ReforgedUtils calls.
package net.minecraftforge.client.model.generators;

import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

public class ModelBuilder<T extends ModelBuilder<T>> extends ModelFile {
    protected ModelFile parent;
    protected final Map<String, String> textures = new LinkedHashMap<>();
    protected ResourceLocation renderType;

    /**
     * The existing-file helper is dropped, so parents and textures are never checked, whereas
     * Forge rejects a missing one when its helper is enabled.
     */
    protected ModelBuilder(ResourceLocation outputLocation, ExistingFileHelper existingFileHelper) {
        super(outputLocation);
    }

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    public T parent(ModelFile parent) {
        this.parent = parent;
        return self();
    }

    public T texture(String key, ResourceLocation texture) {
        textures.put(key, texture.toString());
        return self();
    }

    public T renderType(String renderType) {
        this.renderType = new ResourceLocation(renderType);
        return self();
    }

    public JsonObject toJson() {
        JsonObject o = new JsonObject();
        if (parent != null) o.addProperty("parent", parent.getLocation().toString());
        if (renderType != null) o.addProperty("render_type", renderType.toString());
        if (!textures.isEmpty()) {
            JsonObject t = new JsonObject();
            textures.forEach(t::addProperty);
            o.add("textures", t);
        }
        return o;
    }
}
