// Stand-in for Minecraft 1.20.1 (stubs/, not the game): a value in a data tag, written as binary NBT.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public interface Tag {
    int TAG_INT = 3;
    int TAG_STRING = 8;
    int TAG_LIST = 9;
    int TAG_COMPOUND = 10;

    byte m_7060_();

    String m_7916_();

    Tag m_6426_();

    void m_6434_(DataOutput out) throws IOException;

    static Tag read(int type, DataInput in) throws IOException {
        switch (type) {
            case TAG_INT: return IntTag.m_128679_(in.readInt());
            case TAG_STRING: return StringTag.m_129297_(in.readUTF());
            case TAG_LIST: {
                ListTag list = new ListTag();
                int elementType = in.readByte();
                for (int i = in.readInt(); i > 0; i--) list.add(read(elementType, in));
                return list;
            }
            case TAG_COMPOUND: {
                CompoundTag tag = new CompoundTag();
                for (int t = in.readByte(); t != 0; t = in.readByte()) tag.m_128365_(in.readUTF(), read(t, in));
                return tag;
            }
            // Only int, string, list and compound tags are read; any other type id fails here with
            // an IOException, where Minecraft reads all its tag types.
            default: throw new IOException("Unknown tag type " + type);
        }
    }
}
