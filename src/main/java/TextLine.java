import java.awt.Color;

/**
 * One line of DuelTrackerPanel: its label on the left, its count and value on the right.
 */
public class TextLine extends Widget2 {
    private final String label;
    private int value;
    private int count;

    public TextLine(String label) {
        this.label = label;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public double getPreferredHeight() {
        return 10.0;
    }

    @Override
    public void render() {
        FontRenderer2 font = this.getFont(0.8);
        double y = this.getY() + this.getHeight() / 2.0 - font.getHeight(this.label) / 2.0;
        font.drawString(this.label, this.getX() + 5.0, y, Colors.TEXT);
        String value = String.valueOf(this.value);
        String count = String.valueOf(this.count);
        double right = this.getX() + this.getWidth() - 5.0;
        font.drawString(value, right - font.getWidth(value), y, Color.WHITE);
        font.drawString(count, right - font.getWidth(value) - 8.0 - font.getWidth(count), y, Colors.TEXT);
    }
}
