import java.awt.Color;

/**
 * A caption: a text button with a border colour instead of a text colour.
 */
public class TitleBox extends Button5 {
    public TitleBox(String text, double textScale, Color background, Color border, double paddingX, double paddingY) {
        super(text, textScale, background, Colors.TEXT, paddingX, paddingY);
        this.setBorderColor(border);
    }

    public TitleBox(String text, double textScale) {
        super(text, textScale);
    }

    public TitleBox(String text) {
        super(text);
    }

    @Override
    public void paint() {
        super.paint();
        Color border = this.getBorderColor();
        if (border != null && border.getAlpha() > 0) {
            ShapeRenderer.drawRoundRectOutline(this.getX(), this.getY(), this.getWidth(), this.getHeight(), 0.5F, border);
        }
    }
}
