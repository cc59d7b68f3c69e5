// Side of the highlighted box on which ChartRenderer places its node and arrow.
public enum ArrowSide {
    TOP,
    BOTTOM,
    LEFT,
    RIGHT
}
