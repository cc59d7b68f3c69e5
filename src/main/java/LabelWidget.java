import java.awt.Color;

/**
 * A line of text in a font of the given scale; bold brightens it. Clicking it runs its
 * actions.
 */
public class LabelWidget extends Widget2 {
    protected String text;
    protected double textScale;
    protected boolean bold;

    public LabelWidget(String text, double textScale, boolean bold, Color color) {
        this.text = text == null ? "" : text;
        this.textScale = textScale;
        this.bold = bold;
        this.setTextColor(color);
    }

    public LabelWidget(String text, double textScale, boolean bold) {
        this(text, textScale, bold, Colors.TEXT);
    }

    public LabelWidget(String text, double textScale, boolean bold, int width, int height) {
        this(text, textScale, bold);
        this.setWidth(width);
        this.setHeight(height);
    }

    public LabelWidget(String text, double textScale) {
        this(text, textScale, false);
    }

    public LabelWidget(String text) {
        this(text, 1.0D);
    }

    @Override
    public String getText() {
        return this.text;
    }

    @Override
    public void setText(String text) {
        this.text = text == null ? "" : text;
    }

    public void setTextScale(double textScale) {
        this.textScale = textScale;
    }

    public void setOffsetY(int offsetY) {
        this.setPaddingY(offsetY);
    }

    public void setOffsetY(double offsetY) {
        this.setPaddingY(offsetY);
    }

    public double getTextHeight() {
        return this.getFont(this.textScale).getStringHeight(this.text);
    }

    public double getTextWidth() {
        return this.getFont(this.textScale).getStringWidth(this.text);
    }

    @Override
    public double getPreferredWidth() {
        return this.getTextWidth() + this.getPaddingX() * 2.0D;
    }

    @Override
    public double getPreferredHeight() {
        return this.getTextHeight() + this.getPaddingY() * 2.0D;
    }

    @Override
    public void paint() {
        FontRenderer2 font = this.getFont(this.textScale);
        Color color = this.bold ? this.getTextColor().brighter() : this.getTextColor();
        if (this.isHovered() && this.getAction() != null) {
            color = color.brighter();
        }
        font.drawString(this.text, this.getX() + this.getPaddingX(), this.getY() + (this.getHeight() - font.getStringHeight(this.text)) / 2.0D, color);
    }
}
