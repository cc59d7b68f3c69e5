/**
 * Where text or a child sits in its box.
 */
public enum Align {
    DEFAULT, PRIMARY, SECONDARY, LEFT, CENTER, RIGHT, TOP, BOTTOM, TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT
}
