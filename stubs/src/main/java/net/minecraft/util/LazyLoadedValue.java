// Stand-in for Minecraft 1.20.1 (not the real game): plain replacement with only what ReforgedUtils calls.
package net.minecraft.util;

import java.util.function.Supplier;

public class LazyLoadedValue<T> {
    private Supplier<T> factory;
    private T value;

    public LazyLoadedValue(Supplier<T> factory) {
        this.factory = factory;
    }

    /** get: computes once, on first use */
    public synchronized T m_13971_() {
        if (factory != null) {
            value = factory.get();
            factory = null;
        }
        return value;
    }
}
