// Stand-in for Forge 47 (not the real loader): plain replacement with only what ReforgedUtils calls.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
    Capability() {
    }
}
