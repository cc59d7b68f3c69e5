import java.util.Arrays;

/**
 * A growing byte array that class file parts are written into, big-endian.
 */
public class ByteVector {
    byte[] data;
    int length;

    public ByteVector() {
        this.data = new byte[64];
    }

    private void enlarge(int size) {
        if (this.length + size > this.data.length) {
            this.data = Arrays.copyOf(this.data, Math.max(2 * this.data.length, this.length + size));
        }
    }

    public ByteVector putByte(int value) {
        enlarge(1);
        this.data[this.length++] = (byte) value;
        return this;
    }

    public ByteVector putShort(int value) {
        enlarge(2);
        this.data[this.length++] = (byte) (value >>> 8);
        this.data[this.length++] = (byte) value;
        return this;
    }

    public ByteVector putInt(int value) {
        enlarge(4);
        this.data[this.length++] = (byte) (value >>> 24);
        this.data[this.length++] = (byte) (value >>> 16);
        this.data[this.length++] = (byte) (value >>> 8);
        this.data[this.length++] = (byte) value;
        return this;
    }

    public ByteVector putBytes(byte[] bytes, int offset, int count) {
        enlarge(count);
        System.arraycopy(bytes, offset, this.data, this.length, count);
        this.length += count;
        return this;
    }

    /**
     * Writes the characters from offset on in the class file's modified UTF-8, with no length
     * prefix; at most maxBytes bytes are allowed.
     */
    public ByteVector encodeUtf8(String value, int offset, int maxBytes) {
        int start = this.length;
        for (int i = offset; i < value.length(); ++i) {
            char c = value.charAt(i);
            if (c >= 1 && c <= 127) {
                putByte(c);
            } else if (c <= 2047) {
                putByte(0xC0 | c >> 6 & 0x1F).putByte(0x80 | c & 0x3F);
            } else {
                putByte(0xE0 | c >> 12 & 0xF).putByte(0x80 | c >> 6 & 0x3F).putByte(0x80 | c & 0x3F);
            }
        }
        if (this.length - start > maxBytes) {
            throw new IllegalArgumentException("UTF8 string too large");
        }
        return this;
    }

    public byte[] toByteArray() {
        return Arrays.copyOf(this.data, this.length);
    }
}
