public enum ColorMode {
    RAINBOW, SATURATION, VIBRANCE, OPACITY
}
