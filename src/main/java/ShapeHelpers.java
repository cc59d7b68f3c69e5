// The game's block shapes: a full block fills its unit box, an empty one has none.
public class ShapeHelpers {

    static final HostBox FULL = new HostBox(0, 0, 0, 1, 1, 1);
    static final HostBox EMPTY = new HostBox(0, 0, 0, 0, 0, 0);

    public Object emptyShape() {
        return EMPTY;
    }

    public static Object full(Object table) {
        return FULL;
    }
}
