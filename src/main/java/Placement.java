/**
 * Where LayoutEngine puts a node outside the normal flow.
 */
public enum Placement {
    NONE,
    LEFT,
    RIGHT,
    BOTTOM,
    CENTER
}
