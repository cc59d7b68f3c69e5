import java.io.ByteArrayOutputStream;

/**
 * Copies the frames of a StackMapTable attribute. Every class (tag 7) or uninitialised (tag 8)
 * verification type carries a two-byte index; a single type passes through remapValue and a list
 * of them through remapArray, so subclasses can rewrite those indices.
 */
abstract class BaseTransformer {
    final byte[] info;
    private final ByteArrayOutputStream output = new ByteArrayOutputStream();

    BaseTransformer(byte[] info) {
        this.info = info;
    }

    protected int remapValue(int type, int index) {
        return index;
    }

    protected int[] remapArray(int[] types, int[] index) {
        return index;
    }

    private int readShort(int pos) {
        return (this.info[pos] & 0xff) << 8 | this.info[pos + 1] & 0xff;
    }

    private void writeShort(int value) {
        this.output.write(value >>> 8);
        this.output.write(value);
    }

    /**
     * Frame types: 0-63 same, 64-127 one stack item, 247 one stack item with an offset, 248-251
     * chop or same with an offset, 252-254 append, 255 full.
     */
    byte[] transform() {
        int count = readShort(0);
        writeShort(count);
        int pos = 2;
        for (int i = 0; i < count; ++i) {
            int type = this.info[pos] & 0xff;
            this.output.write(type);
            if (type < 64) {
                ++pos;
            } else if (type < 128) {
                pos = copyTypes(pos + 1, 1, false);
            } else if (type < 247) {
                throw new IllegalArgumentException("bad frame type " + type);
            } else {
                writeShort(readShort(pos + 1));
                pos += 3;
                if (type == 247) {
                    pos = copyTypes(pos, 1, false);
                } else if (type > 251 && type < 255) {
                    pos = copyTypes(pos, type - 251, true);
                } else if (type == 255) {
                    int locals = readShort(pos);
                    writeShort(locals);
                    pos = copyTypes(pos + 2, locals, true);
                    int stack = readShort(pos);
                    writeShort(stack);
                    pos = copyTypes(pos + 2, stack, true);
                }
            }
        }
        return this.output.toByteArray();
    }

    private int copyTypes(int pos, int count, boolean list) {
        int[] tags = new int[count];
        int[] data = new int[count];
        for (int i = 0; i < count; ++i) {
            tags[i] = this.info[pos] & 0xff;
            if (tags[i] == 7 || tags[i] == 8) {
                data[i] = readShort(pos + 1);
                pos += 3;
            } else {
                ++pos;
            }
        }
        int[] mapped = list ? remapArray(tags, data) : new int[]{remapValue(tags[0], data[0])};
        for (int i = 0; i < count; ++i) {
            this.output.write(tags[i]);
            if (tags[i] == 7 || tags[i] == 8) {
                writeShort(mapped[i]);
            }
        }
        return pos;
    }
}
