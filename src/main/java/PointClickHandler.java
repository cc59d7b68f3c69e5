import java.awt.Point;

// Told of clicks and of pointer moves at a point.
public interface PointClickHandler {
    void onClick(Point location, MouseButton2 button);

    void onMove(Point location);
}
