import java.util.Map;

/**
 * BaseDecoder that remaps constant pool references while copying entries.
 */
class FrameRemapper extends BaseDecoder {

    /**
     * Operation decoder that shares this remapper's stream reader.
     */
    ForwardingOperationVisitor decoder;

    /**
     * Wrap the given byte array in a FrameRemapper with the given references and classMap.
     *
     * @param base     The byte array to remap references for
     * @param src      Source constant pool
     * @param dest     Destination constant pool
     * @param classMap Map of class names used while remapping
     */
    FrameRemapper(byte[] base, ConstantPool src, ConstantPool dest, Map classMap) {
        super(base, src, dest, classMap, false);
        // The reader wraps the base class input against the destination pool and is handed to the
        // decoder, so both work on the same stream.
        StreamReader reader = new StreamReader(input, dest);
        streamReader = reader;
        decoder = new ForwardingOperationVisitor(base, src, dest, classMap, reader);
    }

    @Override
    int remapFrames(int pos, int numberOfEntries) throws Exception {
        // Reserves room for every entry up front. Zero entries return pos unchanged.
        streamReader.reserve(numberOfEntries);

        for (int i = 0; i < numberOfEntries; ++i) {
            // Each entry starts with a one-byte type read as unsigned. The decoder takes its
            // operand from the next byte, and readIndex yields where the next entry starts.
            int type = code[pos] & 0xFF;
            int sub = decoder.decodeOperand(pos + 1,type);
            pos = readIndex(decoder.getOperandIndex(sub));
        }
        return pos;
    }
}
