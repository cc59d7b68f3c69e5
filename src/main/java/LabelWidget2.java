import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

/**
 * Text wrapped to a width: the font scale, the line height as a factor of the font's, the
 * padding, the width, bold and shadow, and the colour.
 */
public class LabelWidget2 extends Widget2 {
    private final double textScale;
    private final double lineHeight;
    private final double padding;
    private double textWidth;
    private final boolean bold;
    private final boolean shadow;

    public LabelWidget2(String text, double textScale, double lineHeight, double padding, double textWidth, boolean bold, boolean shadow, Color color) {
        this.setText(text);
        this.textScale = textScale;
        this.lineHeight = lineHeight;
        this.padding = padding;
        this.textWidth = textWidth;
        this.bold = bold;
        this.shadow = shadow;
        this.setTextColor(color);
    }

    public void setTextWidth(double textWidth) {
        this.textWidth = textWidth;
    }

    private FontRenderer2 font() {
        return this.bold ? this.getBoldFont(this.textScale) : this.getFont(this.textScale);
    }

    /**
     * The text broken into lines no wider than the text width.
     */
    public List<String> getLines() {
        FontRenderer2 font = this.font();
        List<String> lines = new ArrayList<>();
        StringBuilder line = new StringBuilder();
        for (String word : this.getText().split(" ")) {
            String candidate = line.length() == 0 ? word : line + " " + word;
            if (line.length() > 0 && font.getStringWidth(candidate) > this.textWidth) {
                lines.add(line.toString());
                line = new StringBuilder(word);
            } else {
                line = new StringBuilder(candidate);
            }
        }
        lines.add(line.toString());
        return lines;
    }

    /**
     * Height of the wrapped text.
     */
    public double measureText() {
        return this.getLines().size() * this.font().getStringHeight(this.getText()) * this.lineHeight + this.padding * 2.0D;
    }

    @Override
    public double getPreferredWidth() {
        return this.textWidth;
    }

    @Override
    public double getPreferredHeight() {
        return this.measureText();
    }

    @Override
    public void paint() {
        FontRenderer2 font = this.font();
        double y = this.getY() + this.padding;
        double step = font.getStringHeight(this.getText()) * this.lineHeight;
        for (String line : this.getLines()) {
            font.drawString(line, this.getX() + this.padding, y, this.getTextColor(), this.shadow);
            y += step;
        }
    }

    public void drawAt(double x, double y) {
        this.setPosition(x, y);
        this.paint();
    }
}
