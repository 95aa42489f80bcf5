// Stand-in for Minecraft 1.20.1 (stubs/, not the game): an int tag.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public record IntTag(int value) implements Tag {
    /**
     * This stub always builds a new tag; the game reuses cached small values.
     */
    public static IntTag m_128679_(int value) { return new IntTag(value); }

    @Override public byte m_7060_() { return TAG_INT; }

    @Override public String m_7916_() { return String.valueOf(value); }

    @Override public Tag m_6426_() { return this; }

    @Override public void m_6434_(DataOutput out) throws IOException { out.writeInt(value); }
}
