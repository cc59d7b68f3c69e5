/**
 * A whole-number vector of the game.
 */
public class BlockPos3 extends ValueHolder2 {

    public BlockPos3(Object value) {
        super(value);
    }

    public int getX() {
        return ((HostPos) value).x;
    }

    public int getY() {
        return ((HostPos) value).y;
    }

    public int getZ() {
        return ((HostPos) value).z;
    }
}
