import java.util.EnumSet;
import java.util.Set;

/**
 * A side of a box that a dragged row snaps to: its position along the axis it lies across.
 */
public enum SnapEdge {
    TOP, BOTTOM, LEFT, RIGHT;

    public static Set<SnapEdge> getHorizontalEdges() {
        return EnumSet.of(TOP, BOTTOM);
    }

    public static Set<SnapEdge> getVerticalEdges() {
        return EnumSet.of(LEFT, RIGHT);
    }

    public double getPosition(Bounds2 bounds) {
        switch (this) {
            case TOP:
                return bounds.getY();
            case BOTTOM:
                return bounds.getY() + bounds.getHeight();
            case LEFT:
                return bounds.getX();
            default:
                return bounds.getX() + bounds.getWidth();
        }
    }
}
