/*
 * Draws one line of text at the component's position, shifted by a settable offset, after the base
 * component has drawn itself. Text, size, weight, offset and colour are plain mutable fields read
 * again on each draw. The tinted flag, fixed at construction, chooses between the inherited
 * default colour and the colour given to setTextColor.
 */
import java.awt.Color;

public class ColoredLabel extends BaseComponent {

    private final boolean tinted;
    private String text;
    private boolean bold;
    private float fontSize;
    private float offsetX;
    private float offsetY;
    private Color color;

    public void setFontSize(float f) {
        this.fontSize = f;
    }

    @Override
    public void draw(boolean flag) {
        super.draw(flag);
        if (this.isVisible()) {
            // While tinted is true, setTextColor has no visible effect; the two- and
            // three-argument constructors both pass true, so only the four-argument form with
            // false uses the custom colour.
            ImageRenderer.drawString(this.tinted ? getDefaultColor() : this.color,
                    (float) this.getX() + this.getOffsetX(), (float) this.getY() + this.getOffsetY(),
                    this.text, this.fontSize, this.bold);
        }
    }

    public void setTextColor(Color awt) {
        this.color = awt;
    }

    public ColoredLabel(String s, float f, boolean flag) {
        this(s, f, flag, true);
    }

    public ColoredLabel(String s, float f, boolean flag, boolean flag2) {
        this.color = Color.WHITE;
        this.text = s;
        this.fontSize = f;
        this.bold = flag;
        this.setColor(Color.WHITE);
        this.tinted = flag2;
    }

    public void setText(String s) {
        this.text = s;
    }

    public void setBold(boolean flag) {
        this.bold = flag;
    }

    public void setOffsetX(float f) {
        this.offsetX = f;
    }

    public void setOffsetY(float f) {
        this.offsetY = f;
    }

    public ColoredLabel(String s, float f) {
        this(s, f, false);
    }

    public float getOffsetY() {
        return this.offsetY;
    }

    public float getOffsetX() {
        return this.offsetX;
    }

}
