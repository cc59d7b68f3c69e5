/**
 * A legacy panel that holds components.
 */
public interface MarkerInterface2 {
    double getWidth();

    void addChild(ColorScheme child);

    void setWidth(double width);

    void setConstraints(Constraints constraints);
}
