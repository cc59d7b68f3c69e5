import java.awt.Color;

/**
 * A text button filled with one colour.
 */
public class ColoredBox extends ShadedBox {
    public ColoredBox(String text, double textScale, Color color) {
        super(text, textScale, color);
    }

    public ColoredBox(String text, Color color) {
        super(text, color);
    }
}
