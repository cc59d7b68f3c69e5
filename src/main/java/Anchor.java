/**
 * Side of a pane's edge the scrollbar is drawn on.
 */
public enum Anchor {
    INSIDE, OUTSIDE
}
