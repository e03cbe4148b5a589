// Stand-in for Minecraft 1.20.1 (not the real game): plain replacement with only what ReforgedUtils calls.
package net.minecraft.nbt;

public final class LongTag implements Tag {
    private final long data;

    private LongTag(long data) {
        this.data = data;
    }

    /** valueOf */
    public static LongTag m_128882_(long data) {
        return new LongTag(data);
    }

    /** getAsLong */
    public long m_7046_() {
        return data;
    }

    public byte m_7060_() {
        return 4;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LongTag t && t.data == data;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(data);
    }
}
