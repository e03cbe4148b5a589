// Stand-in for Minecraft 1.20.1 (not the real game): plain replacement with only what ReforgedUtils calls.
package net.minecraft.core;

// Marker type for registry keys (ResourceKey<Registry<T>>).
public interface Registry<T> {
}
