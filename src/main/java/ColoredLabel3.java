/*
 * Widget that draws one string in a single colour at its own position, with the width and height
 * fixed at construction and reported as its preferred size. It stores a static label key.
 */
import java.awt.Color;

public class ColoredLabel3 extends Widget2 {
    private float height;
    private float width;
    private String text;
    Color color;
    private static String labelKey;

    @Override
    public void onInit() {
    }

    public ColoredLabel3(String text, float width, float height) {
        this.text = text;
        this.width = width;
        this.height = height;
        // The three-argument constructor defaults the colour to white; the four-argument one takes
        // any colour.
        this.color = Color.white;
    }

    public static void setLabelKey(String key) {
        labelKey = key;
    }

    @Override
    public double getPreferredHeight() {
        return (double) this.height;
    }

    public ColoredLabel3(String text, float width, float height, Color color) {
        this.text = text;
        this.width = width;
        this.height = height;
        this.color = color;
    }

    @Override
    public void onInput(ItemSlot2 event) {
    }

    @Override
    public double getPreferredWidth() {
        return (double) this.width;
    }

    @Override
    public void update() {
    }

    @Override
    public void paint() {
        // The stored width and height go straight to the renderer together with the colour, so a
        // later setText changes only the string.
        ImageRenderer.drawText(this.color, (float) this.getX(), (float) this.getY(), this.text, this.width, this.height, false);
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public void onFocusLost() {
    }

    public static String getLabelKey() {
        return labelKey;
    }

    static {
        // When the class loads, the key is set only if nothing has set it before.
        if (getLabelKey() == null) {
            setLabelKey("c8bEWb");
        }

    }
}
