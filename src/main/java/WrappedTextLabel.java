import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

/**
 * Text wrapped to a maximum width, lines apart by the spacing; its height follows the lines.
 */
public class WrappedTextLabel extends Widget2 {
    private double textScale;
    private boolean bold;
    private double maxWidth = 100.0D;
    private double spacing;
    private boolean wrap = true;

    public WrappedTextLabel(String text, double textScale, Color color, boolean bold, double spacing) {
        this.setText(text);
        this.textScale = textScale;
        this.bold = bold;
        this.spacing = spacing;
        this.setTextColor(color);
    }

    public WrappedTextLabel(String text, double textScale, Color color, boolean bold) {
        this(text, textScale, color, bold, 1.0D);
    }

    public WrappedTextLabel(String text, double textScale) {
        this(text, textScale, Colors.TEXT, false);
    }

    public void setTextScale(double textScale) {
        this.textScale = textScale;
    }

    public void setMaxWidth(double maxWidth) {
        this.maxWidth = maxWidth;
    }

    public void setMaxWidth(int maxWidth) {
        this.setMaxWidth((double) maxWidth);
    }

    /**
     * Off, the text stays on one line whatever its width.
     */
    public void setWrap(boolean wrap) {
        this.wrap = wrap;
    }

    public void setSpacing(double spacing) {
        this.spacing = spacing;
    }

    private FontRenderer2 font() {
        return this.bold ? this.getBoldFont(this.textScale) : this.getFont(this.textScale);
    }

    public List<String> getLines() {
        FontRenderer2 font = this.font();
        List<String> lines = new ArrayList<>();
        for (String paragraph : this.getText().split("\n")) {
            StringBuilder line = new StringBuilder();
            for (String word : paragraph.split(" ")) {
                String candidate = line.length() == 0 ? word : line + " " + word;
                if (this.wrap && line.length() > 0 && font.getStringWidth(candidate) > this.maxWidth) {
                    lines.add(line.toString());
                    line = new StringBuilder(word);
                } else {
                    line = new StringBuilder(candidate);
                }
            }
            lines.add(line.toString());
        }
        return lines;
    }

    @Override
    public double getDefaultHeight() {
        double lineHeight = this.font().getStringHeight(this.getText());
        int count = this.getLines().size();
        return count * lineHeight + Math.max(0, count - 1) * this.spacing;
    }

    @Override
    public double getDefaultWidth() {
        double widest = 0.0D;
        for (String line : this.getLines()) {
            widest = Math.max(widest, this.font().getStringWidth(line));
        }
        return widest;
    }

    /**
     * The width given is the width the text wraps at.
     */
    @Override
    public void setWidth(double width) {
        super.setWidth(width);
        this.maxWidth = width;
    }

    @Override
    public double getWidth() {
        return this.getDefaultWidth();
    }

    @Override
    public double getHeight() {
        return this.getDefaultHeight();
    }

    @Override
    public void paint() {
        FontRenderer2 font = this.font();
        double y = this.getY();
        double step = font.getStringHeight(this.getText()) + this.spacing;
        for (String line : this.getLines()) {
            font.drawString(line, this.getX(), y, this.getTextColor());
            y += step;
        }
    }
}
