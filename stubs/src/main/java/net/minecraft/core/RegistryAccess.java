// Stand-in for Minecraft 1.20.1 (not the real game): plain replacement with only what ReforgedUtils calls.
package net.minecraft.core;

public interface RegistryAccess {
    /** EMPTY */
    Frozen f_243945_ = new Frozen() {
    };

    interface Frozen extends RegistryAccess {
    }
}
