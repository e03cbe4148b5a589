// Stand-in for Minecraft 1.20.1 (not the real game): plain replacement with only what ReforgedUtils calls.
package net.minecraft.world.level.block.state.properties;

import java.util.Collection;
import java.util.List;
import java.util.Optional;
import net.minecraft.core.Direction;

public class DirectionProperty extends Property<Direction> {
    private final List<Direction> values;

    /**
     * Stores the list unchecked; the game throws if two values share a name.
     */
    protected DirectionProperty(String name, List<Direction> values) {
        super(name, Direction.class);
        this.values = values;
    }

    public Collection<Direction> m_6908_() {
        return values;
    }

    public String m_6940_(Direction value) {
        return value.m_7912_();
    }

    public Optional<Direction> m_6215_(String name) {
        return values.stream().filter(d -> d.m_7912_().equals(name)).findFirst();
    }
}
