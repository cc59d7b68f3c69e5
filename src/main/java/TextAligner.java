/**
 * How text lines up in its box.
 */
public enum TextAligner {
    LEFT,
    CENTER,
    RIGHT
}
