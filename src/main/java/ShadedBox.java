import java.awt.Color;

/**
 * A filled text button with an optional outline, gradient and rainbow text.
 */
public class ShadedBox extends Button5 {
    private Color gradientTop;
    private Color gradientBottom;
    private boolean rainbowText;
    private double maxWidth;

    public ShadedBox(String text, double textScale, Color background, Color foreground, double paddingX, double paddingY) {
        super(text, textScale, background, foreground, paddingX, paddingY);
    }

    public ShadedBox(String text, double textScale, Color background, Color foreground) {
        this(text, textScale, background, foreground, 4.0D, 2.0D);
    }

    public ShadedBox(String text, Color background, Color foreground) {
        this(text, 1.0D, background, foreground);
    }

    public ShadedBox(String text, double textScale, Color background) {
        this(text, textScale, background, Colors.TEXT);
    }

    public ShadedBox(String text, Color background) {
        this(text, 1.0D, background);
    }

    @Override
    public ShadedBox setOutlineColor(Color color) {
        super.setOutlineColor(color);
        return this;
    }

    public ShadedBox withGradient(Color top, Color bottom) {
        this.gradientTop = top;
        this.gradientBottom = bottom;
        return this;
    }

    public void setRainbowText(boolean rainbowText) {
        this.rainbowText = rainbowText;
    }

    public void setMaxWidth(double maxWidth) {
        this.maxWidth = maxWidth;
    }

    @Override
    public double getPreferredWidth() {
        double width = super.getPreferredWidth();
        return this.maxWidth > 0.0D ? Math.min(width, this.maxWidth) : width;
    }

    @Override
    public void render() {
        if (!this.isVisible()) {
            return;
        }
        if (this.gradientTop != null) {
            RenderUtil.drawGradientQuad(this.gradientBottom, this.gradientTop, this.getX(), this.getY() + this.getHeight(), this.getX() + this.getWidth(), this.getY() + this.getHeight(), this.getX() + this.getWidth(), this.getY(), this.getX(), this.getY());
        }
        if (this.rainbowText) {
            float hue = (System.currentTimeMillis() % 3000L) / 3000.0F;
            super.setTextColor(Color.getHSBColor(hue, 0.6F, 1.0F));
        }
        super.render();
    }
}
