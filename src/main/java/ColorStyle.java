import java.awt.Color;

/** How one tracer line is drawn: colour, fade colour, width scale and highlight. */
public class ColorStyle {
    private Color color;
    private final Color fadeColor;
    private double scale = 1.0D;
    private boolean highlighted;

    public ColorStyle(Color color, Color fadeColor) {
        this.color = color;
        this.fadeColor = fadeColor;
    }

    public Color getColor() {
        return this.color;
    }

    public void setColor(Color color) {
        this.color = color;
    }

    public double getScale() {
        return this.scale;
    }

    public void setScale(double scale) {
        this.scale = scale;
    }

    public boolean isHighlighted() {
        return this.highlighted;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }
}
