/*
 * A button that draws one line of text centred inside its bounds, in a settable colour that starts
 * white. The text is drawn at textWidth and textHeight times scale, while the button is first
 * sized to the unscaled text box.
 */
import java.awt.Color;

public class ColoredLabel2 extends Button {
    private Color textColor;
    private final float textHeight;
    private final String text;
    private final float scale;
    private final float textWidth;

    public ColoredLabel2(String text, float textWidth, float textHeight, float scale) {
        // Rounded defaults to true.
        this(text, textWidth, textHeight, scale, true);
    }

    public void setTextColor(Color textColor) {
        this.textColor = textColor;
    }

    @Override
    public void render(boolean flag) {
        if (this.isVisible()) {
            super.render(flag);
            float scale = this.scale;
            // Each offset is half the space left after scaling: width 60, textWidth 40 and scale
            // 0.5 give (60 - 20) / 2 = 20.
            float xOffset = (float) ((this.getWidth() - this.textWidth * scale) / 2.0D);
            float yOffset = (float) ((this.getHeight() - this.textHeight * scale) / 2.0D);
            ImageRenderer.drawText(this.textColor, (float) this.getX() + xOffset, (float) this.getY() + yOffset, this.text,
                    this.textWidth * this.scale, this.textHeight * this.scale, false);
        }
    }

    public ColoredLabel2(String text, float textWidth, float textHeight, float scale, boolean rounded) {
        super(rounded);
        this.textColor = Color.WHITE;
        this.text = text;
        this.textWidth = textWidth;
        this.textHeight = textHeight;
        this.scale = scale;
        this.setWidth((double) textWidth);
        this.setHeight((double) textHeight);
    }
}
