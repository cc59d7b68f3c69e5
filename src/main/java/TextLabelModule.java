/*
 * Draws one string at a chosen scale and colour, vertically centred in the widget's layout box.
 * Its size is measured from the text itself, and setters change the text, scale, colour and
 * offsets between frames. A class-wide int array is created on first use.
 */
import java.awt.Color;

public class TextLabelModule extends Widget2 {
    private static int[] sharedIntBuffer;
    protected String text;
    protected double textScale;
    private float yOffset = 0.0f;
    private boolean useAltFont;
    private Color textColor = Colors.TEXT;
    /**
     * Added to x when drawing, so it moves the text horizontally; the default is 5.
     */
    private float topMargin = 5.0f;

    public void setTextScale(double scale) {
        this.textScale = scale;
    }

    public static void setSharedIntBuffer(int[] buffer) {
        sharedIntBuffer = buffer;
    }

    public TextLabelModule(String text, double scale) {
        this.text = text;
        this.textScale = scale;
    }

    public TextLabelModule(String text) {
        this(text, 0.75d);
    }

    public String getText() {
        return this.text;
    }

    public TextLabelModule(String text, double scale, Color color) {
        this(text, scale);
        setTextColor(color);
    }

    public static int[] getSharedIntBuffer() {
        return sharedIntBuffer;
    }

    static void initSharedBuffer() {
        // Only the first call creates the five-slot array.
        if (getSharedIntBuffer() == null) {
            setSharedIntBuffer(new int[5]);
        }
    }

    public void setText(String text) {
        this.text = text;
    }

    public Color getTextColor() {
        return this.textColor;
    }

    public void setTextColor(Color color) {
        this.textColor = color;
    }

    public void setTopMargin(float margin) {
        topMargin = margin;
    }

    public TextLabelModule(String text, double scale, Color color, boolean useAltFont) {
        this(text, scale, color);
        this.useAltFont = useAltFont;
    }

    public void setYOffset(float offset) {
        yOffset = offset;
    }


    @Override
    public void onClick(ItemSlot2 button) {
    }

    @Override
    public double getHeight() {
        // Height is the string height plus 4 of padding. The width below has no padding and does
        // not include topMargin.
        return getFont(textScale).getStringHeight(this.text) + 4.0d;
    }

    @Override
    public double getWidth() {
        return getFont(textScale).getStringWidth(this.text);
    }

    @Override
    public void render() {
        // The alternate font is used only for drawing; size is always measured with the regular
        // font.
        FontRenderer2 font = useAltFont ? getAltFont(this.textScale) : getFont(this.textScale);
        double sH = font.getStringHeight(this.text);
        // Centres the text vertically in the layout height, then adds yOffset.
        font.drawString(this.text, getX() + topMargin, (getY() + (getLayoutHeight() / 2.0d)) - (sH / 2.0d) + yOffset, textColor);
    }

    @Override
    public void tick() {
    }

    @Override
    public void onHover() {
    }

    public double getTextWidth() {
        return getFont(this.textScale).getStringWidth(this.text);
    }


    @Override
    public void refresh() {
    }

}
