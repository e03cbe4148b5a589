// Stand-in for Minecraft 1.20.1 (not the real game): plain replacement with only what ReforgedUtils calls.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/** Gzip-compressed binary form: type byte, then the payload (compound entries are type, name, payload; 0 ends). */
public class NbtIo {
    /** writeCompressed */
    public static void m_128947_(CompoundTag tag, OutputStream out) throws IOException {
        GZIPOutputStream zip = new GZIPOutputStream(out);
        DataOutputStream data = new DataOutputStream(zip);
        // The game's NbtIo writes a name string for the root tag right after its type byte and
        // reads one back; this stub writes and reads none, so its files are not laid out like the
        // game's.
        data.writeByte(tag.m_7060_());
        write(tag, data);
        data.flush();
        zip.finish();
    }

    /** readCompressed */
    public static CompoundTag m_128939_(InputStream in) throws IOException {
        DataInputStream data = new DataInputStream(new GZIPInputStream(in));
        if (read(data.readByte(), data) instanceof CompoundTag tag) {
            return tag;
        }
        throw new IOException("Root tag must be a compound tag");
    }

    private static void write(Tag tag, DataOutput out) throws IOException {
        switch (tag.m_7060_()) {
            case 1 -> out.writeByte(((ByteTag) tag).m_7063_());
            case 3 -> out.writeInt(((IntTag) tag).m_7047_());
            case 4 -> out.writeLong(((LongTag) tag).m_7046_());
            case 8 -> out.writeUTF(tag.m_7916_());
            case 9 -> {
                ListTag list = (ListTag) tag;
                out.writeByte(list.type);
                out.writeInt(list.size());
                for (Tag t : list) {
                    write(t, out);
                }
            }
            case 10 -> {
                for (Map.Entry<String, Tag> e : ((CompoundTag) tag).tags.entrySet()) {
                    out.writeByte(e.getValue().m_7060_());
                    out.writeUTF(e.getKey());
                    write(e.getValue(), out);
                }
                out.writeByte(0);
            }
            // Tag types other than those above get no payload here, unlike the game, which also
            // writes shorts, floats, doubles and the array tags; read likewise throws for them.
            default -> {
            }
        }
    }

    private static Tag read(byte type, DataInput in) throws IOException {
        switch (type) {
            case 0:
                return EndTag.f_128534_;
            case 1:
                return ByteTag.m_128266_(in.readByte());
            case 3:
                return IntTag.m_128679_(in.readInt());
            case 4:
                return LongTag.m_128882_(in.readLong());
            case 8:
                return StringTag.m_129297_(in.readUTF());
            case 9: {
                byte elementType = in.readByte();
                int size = in.readInt();
                ListTag list = new ListTag();
                for (int i = 0; i < size; i++) {
                    list.add(read(elementType, in));
                }
                return list;
            }
            case 10: {
                CompoundTag compound = new CompoundTag();
                for (byte t; (t = in.readByte()) != 0; ) {
                    String key = in.readUTF();
                    compound.m_128365_(key, read(t, in));
                }
                return compound;
            }
            default:
                throw new IOException("Unknown NBT tag type " + type);
        }
    }
}
