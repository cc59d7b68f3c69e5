import java.awt.Point;

/**
 * Told of a press and a release on a widget, with the point and the button.
 */
public interface ClickHandler3 {
    void onClick(Point point, MouseButton2 button);

    void onRelease(Point point);
}
