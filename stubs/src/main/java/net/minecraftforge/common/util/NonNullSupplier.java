// Stand-in for Forge 47 (not the real loader): plain replacement with only what ReforgedUtils calls.
package net.minecraftforge.common.util;

import javax.annotation.Nonnull;

@FunctionalInterface
public interface NonNullSupplier<T> {
    @Nonnull
    T get();
}
