// Stand-in for Minecraft 1.20.1 (not the real game): plain replacement with only what ReforgedUtils calls.
package net.minecraft.world.level.block.state.properties;

import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.stream.IntStream;

public class IntegerProperty extends Property<Integer> {
    private final List<Integer> values;

    protected IntegerProperty(String name, int min, int max) {
        super(name, Integer.class);
        // There is no range check here; the game throws when min is below zero or when max is not
        // above min.
        this.values = IntStream.rangeClosed(min, max).boxed().toList();
    }

    /** create */
    public static IntegerProperty m_61631_(String name, int min, int max) {
        return new IntegerProperty(name, min, max);
    }

    public Collection<Integer> m_6908_() {
        return values;
    }

    public String m_6940_(Integer value) {
        return value.toString();
    }

    public Optional<Integer> m_6215_(String name) {
        try {
            Integer value = Integer.valueOf(name);
            return values.contains(value) ? Optional.of(value) : Optional.empty();
        } catch (NumberFormatException e) {
            return Optional.empty();
        }
    }
}
