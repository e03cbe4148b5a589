// Stand-in for Minecraft 1.20.1 (not the real game): plain replacement with only what ReforgedUtils calls.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.BiFunction;
import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
    private final O owner;
    private final Map<String, Property<?>> properties;
    private final List<S> states;

    /** Makes one state for every combination of property values. */
    public StateDefinition(Builder<O, S> builder, BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory) {
        this.owner = builder.owner;
        this.properties = Collections.unmodifiableMap(new TreeMap<>(builder.properties));
        List<Map<Property<?>, Comparable<?>>> combos = new ArrayList<>();
        combos.add(new LinkedHashMap<>());
        for (Property<?> property : properties.values()) {
            List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
            for (Map<Property<?>, Comparable<?>> combo : combos) {
                for (Comparable<?> value : property.m_6908_()) {
                    Map<Property<?>, Comparable<?>> map = new LinkedHashMap<>(combo);
                    map.put(property, value);
                    next.add(map);
                }
            }
            combos = next;
        }
        List<S> made = new ArrayList<>();
        combos.forEach(c -> made.add(factory.apply(owner, Collections.unmodifiableMap(c))));
        this.states = Collections.unmodifiableList(made);
    }

    /** getPossibleStates */
    public List<S> m_61056_() {
        return states;
    }

    /** any */
    public S m_61090_() {
        return states.get(0);
    }

    /** getProperties */
    public Collection<Property<?>> m_61092_() {
        return properties.values();
    }

    Property<?> property(String name) {
        return properties.get(name);
    }

    public static class Builder<O, S> {
        private final O owner;
        private final Map<String, Property<?>> properties = new LinkedHashMap<>();

        public Builder(O owner) {
            this.owner = owner;
        }

        /** add */
        public Builder<O, S> m_61104_(Property<?>... props) {
            for (Property<?> p : props) {
                // Only duplicate names are rejected here. The game's builder also throws for a
                // name with anything but lowercase letters, digits and underscores, and for a
                // property with fewer than two possible values.
                if (properties.putIfAbsent(p.m_61708_(), p) != null) {
                    throw new IllegalArgumentException(owner + " has a duplicate property " + p.m_61708_());
                }
            }
            return this;
        }
    }
}
