/**
 * One change written into a byte stream: the id it is for, how many bytes it adds, and whether
 * it still has to be written.
 */
abstract class DeltaCodec {

    final int id;

    DeltaCodec(int id) {
        this.id = id;
    }

    /** The number of values the change adds. */
    abstract int getLength();

    /** Writes the change at the offset of dst; gives the number of bytes written after the tag. */
    abstract int encodeValue(int id, byte[] src, int offset, byte[] dst);

    /** True when the change is still to be written, and then no longer. */
    abstract boolean consumeFlag();
}
