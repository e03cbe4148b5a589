// Stand-in for Minecraft 1.20.1 (not the real game): plain replacement with only what ReforgedUtils calls.
package net.minecraft.nbt;

public final class EndTag implements Tag {
    public static final EndTag f_128534_ = new EndTag();

    private EndTag() {
    }

    public byte m_7060_() {
        return 0;
    }
}
