/**
 * The neighbours of a game block position, through the game's position operations.
 */
public class BlockPosHelpers {

    private static Object step(Object ops, Object pos, HostFacing facing) {
        return ((BlockPosOps) ops).offsetBy(pos, facing, 1);
    }

    public static Object above(Object ops, Object pos) {
        return step(ops, pos, HostFacing.UP);
    }

    public static Object below(Object ops, Object pos) {
        return step(ops, pos, HostFacing.DOWN);
    }

    public static Object north(Object ops, Object pos) {
        return step(ops, pos, HostFacing.NORTH);
    }

    public static Object south(Object ops, Object pos) {
        return step(ops, pos, HostFacing.SOUTH);
    }

    public static Object east(Object ops, Object pos) {
        return step(ops, pos, HostFacing.EAST);
    }

    public static Object west(Object ops, Object pos) {
        return step(ops, pos, HostFacing.WEST);
    }
}
