// Stand-in for Forge 47 (not the real Forge): only what ReforgedUtils calls.
package net.minecraftforge.client.model.generators;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class VariantBlockStateBuilder {
    private final Block owner;
    private final Map<String, ConfiguredModel[]> models = new LinkedHashMap<>();

    VariantBlockStateBuilder(Block owner) {
        this.owner = owner;
    }

    public VariantBlockStateBuilder forAllStates(Function<BlockState, ConfiguredModel[]> mapper) {
        for (BlockState state : owner.m_49965_().m_61056_()) setModels(variantKey(state), mapper.apply(state));
        return this;
    }

    // Key "" covers every state; else "name=value,..." with the properties sorted by name.
    void setModels(String key, ConfiguredModel... variants) {
        if (models.put(key, variants) != null) throw new IllegalStateException("Models set twice for '" + key + "' of " + owner);
    }

    private String variantKey(BlockState state) {
        return owner.m_49965_().m_61092_().stream().sorted(Comparator.comparing(p -> p.m_61708_()))
                .map(p -> p.m_61708_() + "=" + valueName(p, state)).collect(Collectors.joining(","));
    }

    private static <T extends Comparable<T>> String valueName(Property<T> property, BlockState state) {
        return property.m_6940_(state.m_61143_(property));
    }

    JsonObject toJson() {
        JsonObject variants = new JsonObject(), o = new JsonObject();
        models.forEach((key, list) -> {
            JsonArray a = new JsonArray();
            for (ConfiguredModel m : list) a.add(m.toJson());
            variants.add(key, a.size() == 1 ? a.get(0) : a);
        });
        o.add("variants", variants);
        return o;
    }
}
