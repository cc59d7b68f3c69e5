import java.awt.Color;

/**
 * A coloured rectangle that is being highlighted: the progress of the highlight, 0 to 1.
 */
public class HighlightedRect extends ColoredRect {

    private final float progress;

    public HighlightedRect(int x, int y, int z, int id, Color color, Color lineColor, float progress) {
        super(x, y, z, id, color, lineColor);
        this.progress = progress;
    }

    public float getProgress() {
        return progress;
    }
}
