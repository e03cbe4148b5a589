// Stand-in for Minecraft 1.20.1 (not the real game): only what ReforgedUtils calls.
package net.minecraft.core;

public interface HolderLookup<T> {
    interface Provider {
    }
}
