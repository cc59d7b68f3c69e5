import io.netty.buffer.ByteBuf;
import io.netty.handler.codec.DecoderException;
import io.netty.handler.codec.EncoderException;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * The wire format of the client's own protocol over a netty ByteBuf: VarInts, UUIDs as two longs,
 * enums by ordinal, strings as a VarInt byte length followed by UTF-8.
 */
public class PacketBuffer {
    private final ByteBuf buffer;

    public PacketBuffer(ByteBuf buffer) {
        this.buffer = buffer;
    }

    public ByteBuf getBuffer() {
        return this.buffer;
    }

    /**
     * Number of bytes the VarInt form of value takes, 1 to 5.
     */
    public static int getVarIntSize(int value) {
        for (int i = 1; i < 5; ++i) {
            if ((value & -1 << i * 7) == 0) {
                return i;
            }
        }
        return 5;
    }

    public int readVarInt() {
        int value = 0;
        int shift = 0;
        byte b;
        do {
            if (shift >= 35) {
                throw new DecoderException("VarInt too big");
            }
            b = this.buffer.readByte();
            value |= (b & 0x7F) << shift;
            shift += 7;
        } while ((b & 0x80) != 0);
        return value;
    }

    public PacketBuffer writeVarInt(int value) {
        while ((value & -128) != 0) {
            this.buffer.writeByte(value & 0x7F | 0x80);
            value >>>= 7;
        }
        this.buffer.writeByte(value);
        return this;
    }

    public int readSize() {
        return this.readVarInt();
    }

    public PacketBuffer writeSize(int size) {
        return this.writeVarInt(size);
    }

    public UUID readUuid() {
        return new UUID(this.buffer.readLong(), this.buffer.readLong());
    }

    public PacketBuffer writeUuid(UUID uuid) {
        this.buffer.writeLong(uuid.getMostSignificantBits());
        this.buffer.writeLong(uuid.getLeastSignificantBits());
        return this;
    }

    public UUID readUUID() {
        return this.readUuid();
    }

    public PacketBuffer writeUUID(UUID uuid) {
        return this.writeUuid(uuid);
    }

    public <T extends Enum<T>> T readEnum(Class<T> type) {
        int ordinal = this.readVarInt();
        T[] values = type.getEnumConstants();
        if (ordinal < 0 || ordinal >= values.length) {
            throw new DecoderException("No " + type.getSimpleName() + " with ordinal " + ordinal);
        }
        return values[ordinal];
    }

    public PacketBuffer writeEnum(Enum value) {
        return this.writeVarInt(value.ordinal());
    }

    /**
     * Reads a string of at most maxLength characters.
     */
    public String readString(int maxLength) {
        int length = this.readVarInt();
        if (length > maxLength * 4) {
            throw new DecoderException("String of " + length + " bytes is longer than " + maxLength * 4);
        }
        if (length < 0) {
            throw new DecoderException("Negative string length");
        }
        String string = this.buffer.toString(this.buffer.readerIndex(), length, StandardCharsets.UTF_8);
        this.buffer.skipBytes(length);
        if (string.length() > maxLength) {
            throw new DecoderException("String of " + string.length() + " characters is longer than " + maxLength);
        }
        return string;
    }

    /**
     * A null string goes out empty: failed replies write their @Nullable message unconditionally.
     */
    public PacketBuffer writeString(String string) {
        byte[] bytes = string == null ? new byte[0] : string.getBytes(StandardCharsets.UTF_8);
        if (bytes.length > 32767) {
            throw new EncoderException("String too big (" + bytes.length + " bytes)");
        }
        this.writeVarInt(bytes.length);
        this.buffer.writeBytes(bytes);
        return this;
    }

    public boolean readBoolean() {
        return this.buffer.readBoolean();
    }

    public PacketBuffer writeBoolean(boolean value) {
        this.buffer.writeBoolean(value);
        return this;
    }

    public int readInt() {
        return this.buffer.readInt();
    }

    public PacketBuffer writeInt(int value) {
        this.buffer.writeInt(value);
        return this;
    }

    public PacketBuffer writeInts(int... values) {
        for (int value : values) {
            this.buffer.writeInt(value);
        }
        return this;
    }

    public long readLong() {
        return this.buffer.readLong();
    }

    public PacketBuffer writeLong(long value) {
        this.buffer.writeLong(value);
        return this;
    }

    public short readShort() {
        return this.buffer.readShort();
    }

    public PacketBuffer writeShort(int value) {
        this.buffer.writeShort(value);
        return this;
    }

    public float readFloat() {
        return this.buffer.readFloat();
    }

    public PacketBuffer writeFloat(float value) {
        this.buffer.writeFloat(value);
        return this;
    }

    public double readDouble() {
        return this.buffer.readDouble();
    }

    public PacketBuffer writeDouble(double value) {
        this.buffer.writeDouble(value);
        return this;
    }

    public PacketBuffer ensureWritable(int bytes) {
        this.buffer.ensureWritable(bytes);
        return this;
    }

    public PacketBuffer writeBytes(ByteBuf source, int index, int length) {
        this.buffer.writeBytes(source, index, length);
        return this;
    }

    public int readableBytes() {
        return this.buffer.readableBytes();
    }
}
