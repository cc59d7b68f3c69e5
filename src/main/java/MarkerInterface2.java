/**
 * A legacy panel that holds components.
 */
public interface MarkerInterface2 extends ColorScheme {
    ColorScheme addChild(ColorScheme child);

    void setConstraints(Constraints constraints);
}
