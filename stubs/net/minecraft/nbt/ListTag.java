// Stand-in for Minecraft 1.20.1 (stubs/, not the game): a list of tags of one type.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ListTag extends java.util.AbstractList<Tag> implements Tag {
    private final List<Tag> list = new ArrayList<>();

    public int m_129356_() { return list.isEmpty() ? 0 : list.get(0).m_7060_(); }

    @Override public Tag get(int i) { return list.get(i); }

    /**
     * No type check here; Minecraft throws when set would mix element types in the list.
     */
    @Override public Tag set(int i, Tag t) { return list.set(i, t); }

    @Override
    public void add(int i, Tag t) {
        if (!list.isEmpty() && t.m_7060_() != m_129356_()) throw new UnsupportedOperationException("Mixed list types");
        list.add(i, t);
    }

    @Override public Tag remove(int i) { return list.remove(i); }

    @Override public int size() { return list.size(); }

    @Override public byte m_7060_() { return TAG_LIST; }

    @Override public String m_7916_() { return list.toString(); }

    @Override
    public Tag m_6426_() {
        ListTag copy = new ListTag();
        list.forEach(t -> copy.add(t.m_6426_()));
        return copy;
    }

    @Override
    public void m_6434_(DataOutput out) throws IOException {
        out.writeByte(m_129356_());
        out.writeInt(list.size());
        for (Tag t : list) t.m_6434_(out);
    }
}
