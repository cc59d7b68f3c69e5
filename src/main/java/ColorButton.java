import java.awt.Color;

/**
 * A text button in one colour, drawn as an outline of the given stroke that fills on hover.
 */
public class ColorButton extends Button5 {
    private float strokeWidth = 0.5F;

    public ColorButton(String text, Color color) {
        super(text, 0.8D, new Color(0, 0, 0, 0), color, 4.0D, 2.0D);
    }

    public void setScale(float scale) {
        this.setFontSize(scale);
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public FontRenderer2 getDefaultFont() {
        return this.getFont(this.getFontSize());
    }

    public FontRenderer2 getLabelFont() {
        return this.getDefaultFont();
    }

    @Override
    public void paint() {
        Color color = this.getTextColor();
        if (this.isHovered()) {
            ShapeRenderer.drawRoundRectSoft(this.getX(), this.getY(), this.getWidth(), this.getHeight(), new Color(color.getRed(), color.getGreen(), color.getBlue(), 60));
        }
        if (this.strokeWidth > 0.0F) {
            ShapeRenderer.drawRoundRectOutline(this.getX(), this.getY(), this.getWidth(), this.getHeight(), this.strokeWidth, color);
        }
        this.paintText();
    }
}
