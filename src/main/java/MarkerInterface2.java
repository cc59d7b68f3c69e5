/**
 * A legacy panel that holds components.
 */
public interface MarkerInterface2 extends ColorScheme {
    void addChild(ColorScheme child);

    void setConstraints(Constraints constraints);
}
