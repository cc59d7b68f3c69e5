import java.io.ByteArrayOutputStream;
import java.util.Map;

/**
 * Copies a table of branch entries, a two-byte count and then the entries BytecodeWalker reads,
 * for a class moved from one constant pool to another; remapFrames copies the entries.
 */
abstract class BaseDecoder {
    final byte[] code;
    final ByteArrayOutputStream input = new ByteArrayOutputStream();
    StreamReader streamReader;

    BaseDecoder(byte[] code, ConstantPool source, ConstantPool destination, Map classMap, boolean exact) {
        this.code = code;
    }

    // Gives where the next entry starts, once the one before it ends at pos.
    int readIndex(int pos) {
        return pos;
    }

    abstract int remapFrames(int pos, int numberOfEntries) throws Exception;

    byte[] remap() throws Exception {
        remapFrames(2, (this.code[0] & 0xff) << 8 | this.code[1] & 0xff);
        return this.input.toByteArray();
    }
}
