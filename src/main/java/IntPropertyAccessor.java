/**
 * Wraps a block position of the game: its three whole coordinates.
 */
public class IntPropertyAccessor extends ValueHolder2 {

    public IntPropertyAccessor(Object value) {
        super(value);
    }

    private HostPos pos() {
        return (HostPos) value;
    }

    /** x */
    public int getIndex() {
        return pos().x;
    }

    /** y */
    public int getLength() {
        return pos().y;
    }

    /** z */
    public int getSize() {
        return pos().z;
    }

    public int getX() {
        return getIndex();
    }

    public int getY() {
        return getLength();
    }

    public int getZ() {
        return getSize();
    }
}
