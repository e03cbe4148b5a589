// Stand-in for Minecraft 1.20.1 (not the real game): plain replacement with only what ReforgedUtils calls.
package net.minecraft.nbt;

public interface Tag {
    /** getId */
    byte m_7060_();

    /** copy: value tags are immutable, so they are their own copy */
    default Tag m_6426_() {
        return this;
    }

    /** getAsString */
    default String m_7916_() {
        return toString();
    }
}
