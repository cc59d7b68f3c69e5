/**
 * The channel of a colour setting a Slider edits: hue, saturation, brightness or alpha.
 */
public enum ColorMode {
    RAINBOW, SATURATION, VIBRANCE, OPACITY
}
