import java.awt.Color;

/**
 * A text button: its text in a font of the given scale over a rounded background, padded on
 * each side; clicking it runs its actions.
 */
public class Button5 extends Button3 {
    private double textScale;
    private Color background;
    private Color foreground;
    private Color overlayColor;
    private Color highlightColor;
    private double offsetY;
    private boolean bold;
    private Color outlineColor;

    public Button5(String text, double textScale, Color background, Color foreground, double paddingX, double paddingY) {
        this.setText(text);
        this.textScale = textScale;
        this.background = background;
        this.foreground = foreground;
        this.setPaddingX(paddingX);
        this.setPaddingY(paddingY);
    }

    public Button5(String text, double textScale, Color background) {
        this(text, textScale, background, Colors.TEXT, 4.0D, 2.0D);
    }

    public Button5(String text, double textScale) {
        this(text, textScale, new Color(0, 0, 0, 0), Colors.TEXT, 4.0D, 2.0D);
    }

    public Button5(String text) {
        this(text, 1.0D);
    }

    public double getFontSize() {
        return this.textScale;
    }

    public void setFontSize(double textScale) {
        this.textScale = textScale;
    }

    public void setLabel(String text) {
        this.setText(text);
    }

    public String getLabel() {
        return this.getText();
    }

    public void setBold(boolean bold) {
        this.bold = bold;
    }

    public Button5 setOutlineColor(Color color) {
        this.outlineColor = color;
        return this;
    }

    public Color getOutlineColor() {
        return this.outlineColor;
    }

    /**
     * Places the button so its middle is at y.
     */
    public void setCenterY(double y) {
        this.setY(y - this.getHeight() / 2.0D);
    }

    public void setOffsetY(int offsetY) {
        this.offsetY = offsetY;
    }

    public void setOffsetY(double offsetY) {
        this.offsetY = offsetY;
    }

    public void setOverlayColor(Color color) {
        this.overlayColor = color;
    }

    public void setHighlightColor(Color color) {
        this.highlightColor = color;
    }

    @Override
    public Color getBackgroundColor() {
        return this.background;
    }

    @Override
    public void setBackgroundColor(Color color) {
        this.background = color;
    }

    @Override
    public Color getTextColor() {
        return this.foreground;
    }

    @Override
    public void setTextColor(Color color) {
        this.foreground = color;
    }

    @Override
    public void setColor(Color color) {
        this.setTextColor(color);
    }

    @Override
    public Color getColor() {
        return this.getTextColor();
    }

    @Override
    public FontRenderer2 getFont() {
        return this.bold ? this.getBoldFont(this.textScale) : this.getFont(this.textScale);
    }

    @Override
    public double getPreferredWidth() {
        return this.getFont().getStringWidth(this.getText()) + this.getPaddingX() * 2.0D;
    }

    @Override
    public double getPreferredHeight() {
        return this.getFont().getStringHeight(this.getText()) + this.getPaddingY() * 2.0D;
    }

    @Override
    public void paint() {
        Color fill = this.highlightColor != null ? this.highlightColor : this.background;
        if (fill != null && fill.getAlpha() > 0) {
            ShapeRenderer.drawRoundRectSoft(this.getX(), this.getY(), this.getWidth(), this.getHeight(), fill);
        }
        if (this.overlayColor != null) {
            ShapeRenderer.drawRoundRectSoft(this.getX(), this.getY(), this.getWidth(), this.getHeight(), this.overlayColor);
        } else if (this.isHovered() && this.isClickable()) {
            ShapeRenderer.drawRoundRectSoft(this.getX(), this.getY(), this.getWidth(), this.getHeight(), new Color(255, 255, 255, 20));
        }
        if (this.outlineColor != null) {
            ShapeRenderer.drawRoundRectOutline(this.getX(), this.getY(), this.getWidth(), this.getHeight(), 0.5F, this.outlineColor);
        }
        this.paintText();
    }

    /**
     * The text centred in the button.
     */
    protected void paintText() {
        FontRenderer2 font = this.getFont();
        Color color = this.foreground != null ? this.foreground : Colors.TEXT;
        double textX = this.getX() + (this.getWidth() - font.getStringWidth(this.getText())) / 2.0D;
        double textY = this.getY() + (this.getHeight() - font.getStringHeight(this.getText())) / 2.0D + this.offsetY;
        font.drawString(this.getText(), textX, textY, this.isEnabled() ? color : Colors.TEXT_DISABLED);
    }
}
