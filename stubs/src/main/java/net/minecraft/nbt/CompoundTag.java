// Stand-in for Minecraft 1.20.1 (not the real game): plain replacement with only what ReforgedUtils calls.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class CompoundTag implements Tag {
    /**
     * Keys keep insertion order, also in copies; the game holds them in a HashMap, so its key
     * order follows hashing instead.
     */
    final Map<String, Tag> tags = new LinkedHashMap<>();

    public byte m_7060_() {
        return 10;
    }

    public CompoundTag m_6426_() {
        CompoundTag copy = new CompoundTag();
        tags.forEach((k, v) -> copy.tags.put(k, v.m_6426_()));
        return copy;
    }

    /** put */
    public Tag m_128365_(String key, Tag value) {
        if (value == null) {
            throw new NullPointerException("Invalid null NBT value with key " + key);
        }
        return tags.put(key, value);
    }

    /** getAllKeys */
    public Set<String> m_128431_() {
        return tags.keySet();
    }

    /** contains */
    public boolean m_128441_(String key) {
        return tags.containsKey(key);
    }

    /** contains(key, type); 99 means any number */
    public boolean m_128425_(String key, int type) {
        Tag tag = tags.get(key);
        int id = tag == null ? 0 : tag.m_7060_();
        return id == type || type == 99 && id >= 1 && id <= 6;
    }

    /** putByte */
    public void m_128344_(String key, byte value) {
        tags.put(key, ByteTag.m_128266_(value));
    }

    /** putInt */
    public void m_128405_(String key, int value) {
        tags.put(key, IntTag.m_128679_(value));
    }

    /** putLong */
    public void m_128356_(String key, long value) {
        tags.put(key, LongTag.m_128882_(value));
    }

    /** putString */
    public void m_128359_(String key, String value) {
        tags.put(key, StringTag.m_129297_(value));
    }

    private long number(String key) {
        Tag tag = tags.get(key);
        if (tag instanceof IntTag t) return t.m_7047_();
        if (tag instanceof LongTag t) return t.m_7046_();
        if (tag instanceof ByteTag t) return t.m_7063_();
        return 0;
    }

    /** getByte */
    public byte m_128445_(String key) {
        return (byte) number(key);
    }

    /** getInt */
    public int m_128451_(String key) {
        return (int) number(key);
    }

    /** getLong */
    public long m_128454_(String key) {
        return number(key);
    }

    /** getString */
    public String m_128461_(String key) {
        Tag tag = tags.get(key);
        return tag instanceof StringTag ? tag.m_7916_() : "";
    }

    /** getCompound: a new empty tag (not stored) when missing */
    public CompoundTag m_128469_(String key) {
        return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag();
    }

    /** getList: a new empty list when missing or holding another element type */
    public ListTag m_128437_(String key, int type) {
        if (tags.get(key) instanceof ListTag list && (list.isEmpty() || list.type == type)) {
            return list;
        }
        return new ListTag();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CompoundTag c && c.tags.equals(tags);
    }

    @Override
    public int hashCode() {
        return tags.hashCode();
    }
}
