// Stand-in for Minecraft 1.20.1 (stubs/, not the game): named tags.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class CompoundTag implements Tag {
    private final Map<String, Tag> tags = new LinkedHashMap<>();

    public Tag m_128365_(String key, Tag value) { return tags.put(key, value); }

    public Tag m_128423_(String key) { return tags.get(key); }

    public void m_128405_(String key, int value) { tags.put(key, IntTag.m_128679_(value)); }

    /**
     * Only an IntTag is read here; any other tag gives 0, where Minecraft reads any numeric tag.
     */
    public int m_128451_(String key) { return tags.get(key) instanceof IntTag t ? t.value() : 0; }

    public void m_128359_(String key, String value) { tags.put(key, StringTag.m_129297_(value)); }

    public String m_128461_(String key) { return tags.get(key) instanceof StringTag t ? t.value() : ""; }

    /**
     * Stored as an IntTag here; Minecraft stores booleans as a byte tag.
     */
    public void m_128379_(String key, boolean value) { m_128405_(key, value ? 1 : 0); }

    public boolean m_128471_(String key) { return m_128451_(key) != 0; }

    public CompoundTag m_128469_(String key) {
        return tags.get(key) instanceof CompoundTag t ? t : new CompoundTag();
    }

    /** The stored list when it holds that type (or is empty), else a new list not yet in this tag. */
    public ListTag m_128437_(String key, int type) {
        if (tags.get(key) instanceof ListTag list && (list.isEmpty() || list.m_129356_() == type)) return list;
        return new ListTag();
    }

    public boolean m_128441_(String key) { return tags.containsKey(key); }

    public void m_128473_(String key) { tags.remove(key); }

    public boolean m_128456_() { return tags.isEmpty(); }

    @Override public byte m_7060_() { return TAG_COMPOUND; }

    @Override public String m_7916_() { return tags.toString(); }

    @Override
    public CompoundTag m_6426_() {
        CompoundTag copy = new CompoundTag();
        tags.forEach((k, v) -> copy.m_128365_(k, v.m_6426_()));
        return copy;
    }

    @Override
    public void m_6434_(DataOutput out) throws IOException {
        for (Map.Entry<String, Tag> e : tags.entrySet()) {
            out.writeByte(e.getValue().m_7060_());
            out.writeUTF(e.getKey());
            e.getValue().m_6434_(out);
        }
        out.writeByte(0);
    }

    @Override
    public boolean equals(Object o) { return o instanceof CompoundTag c && c.m_7916_().equals(m_7916_()); }

    @Override
    public int hashCode() { return m_7916_().hashCode(); }

    @Override
    public String toString() { return m_7916_(); }
}
