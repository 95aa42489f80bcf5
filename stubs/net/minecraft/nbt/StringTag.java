// Stand-in for Minecraft 1.20.1 (stubs/, not the game): a string tag.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

/**
 * This stub accepts a null value; the game's StringTag constructor rejects it.
 */
public record StringTag(String value) implements Tag {
    public static StringTag m_129297_(String value) { return new StringTag(value); }

    @Override public byte m_7060_() { return TAG_STRING; }

    @Override public String m_7916_() { return value; }

    @Override public Tag m_6426_() { return this; }

    @Override public void m_6434_(DataOutput out) throws IOException { out.writeUTF(value); }
}
