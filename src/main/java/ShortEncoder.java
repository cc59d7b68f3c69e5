/**
 * Codec entry that writes one marker byte followed by its stored value as two bytes, high byte
 * first. Through consumeFlag it reports its pending flag as true exactly once, then false on every
 * later call.
 */
class ShortEncoder extends DeltaCodec {

    int value;
    boolean pending;

    @Override
    int getLength() {
        return 1;
    }


    @Override
    int encodeValue(int id, byte[] src, int offset, byte[] dst) {
        dst[offset] = 0x13;
        int val = value;
        // value follows as two bytes, high byte first
        dst[offset + 1] = (byte)(val >>> 8);
        dst[offset + 2] = (byte) (val);
        return 2;
    }

    ShortEncoder(int id, int val) {
        super(id);
        value = val;
        pending = true;
    }

    @Override
    boolean consumeFlag() {
        if (pending) {
            pending = false;
            return true;
        }
        else {
            return false;
        }
    }

}
