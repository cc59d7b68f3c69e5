/*
 * A text component that keeps its construction text unchanged and a separate display text that
 * drawing and sizing use. In multiline mode the display text is split into lines: the width is the
 * widest line and the height is the sum of line heights with a one-unit gap between lines;
 * otherwise the stored size applies. render draws only while isHovered, in white or the border
 * colour. drawString centres single-line text vertically, then places it by type (centred on the
 * parent, left with a 2 inset, or right-aligned), with or without shadow depending on alignment.
 */
import java.awt.Color;

import org.lwjgl.opengl.GL11;

public class TextLabel extends BaseComponent implements TextSource {
    private final String text;  // Immutable
    private String displayText;  // Can be modified
    private double fontSize;
    /**
     * Compared with Align.CENTER and Align.LEFT; any other value right-aligns.
     */
    private int type;
    private int alignment;  // Default to OFF
    private final boolean colored;
    private static String staticValue;
    private boolean multiline;
    /**
     * Starts as this label; centred text uses the parent's x and width, so setParent centres the
     * text over another component.
     */
    private ColorScheme parent;

    @Override
    public String getDisplayText() {
        return displayText;
    }

    @Override
    public void setDisplayText(String displayText) {
        this.displayText = displayText;
    }

    @Override
    public FontRenderer2 getFontRenderer() {
        // Looked up on every call, so a setFontSize shows at the next draw or measure.
        return Client.instance.getFonts().getFont(this.fontSize);
    }

    @Override
    public double getWidth() {
        if (this.isMultiline()) {
            String[] lines = this.getDisplayText().split(Strings.get(1814));
            double maxWidth = 0.0D;

            for (int i = 0; i < lines.length; ++i) {
                String line = lines[i];
                double lineWidth = (double)this.getFontRenderer().getStringWidth(line);
                if (lineWidth > maxWidth) {
                    maxWidth = lineWidth;
                }
            }

            return maxWidth;
        } else {
            return super.getWidth();
        }
    }

    @Override
    public void render(boolean state) {
        super.render(state);
        if (this.isHovered()) {
            GL11.glPushMatrix();
            // Uncoloured labels always draw white.
            Color color = this.colored ? this.getBorderColor() : Color.white;
            if (this.isMultiline()) {
                String[] lines = this.getDisplayText().split(Strings.get(1813));
                double offsetY = 0.0D;
                double offsetX = 0.0D;

                for (String line : lines) {
                    this.drawString(line, this.getX() + offsetX, this.getY() + offsetY, color);
                    // Each line moves down by its own height plus 1, while x stays the same.
                    offsetY += this.getFontRenderer().getStringHeight(line) + 1.0D;
                }
            } else {
                this.drawString(this.displayText, this.getX(), this.getY(), color);
            }

            GL11.glPopMatrix();
        }
    }

    public void drawString(String line, double x, double y, Color color) {
        RenderUtil.setColor(color);
        FontRenderer2 font = this.getFontRenderer();
        if (!this.isMultiline()) {
            // Single-line text is centred vertically: y=10, height 12 and text height 8 give 12.
            y = y + this.getHeight() / 2.0D - font.getStringHeight(line) / 2.0D;
        }

        // Alignment values other than STATE_OFF and STATE_ON draw nothing in any branch.
        if (this.type == Align.CENTER) {
            if (this.alignment == TextShadow.STATE_OFF) {
                font.drawCentered(line, this.parent.getX() + this.parent.getWidth() / 2.0D, y, color);
            } else if (this.alignment == TextShadow.STATE_ON) {
                font.drawCenteredShadow(line, this.parent.getX() + this.parent.getWidth() / 2.0D, y, color);
            }
        } else if (this.type == Align.LEFT) {
            if (this.alignment == TextShadow.STATE_OFF) {
                font.drawLeft(line, x + 2.0D, y, color);
            } else if (this.alignment == TextShadow.STATE_ON) {
                font.drawLeftShadow(line, x + 2.0D, y, color);
            }
        } else if (this.alignment == TextShadow.STATE_OFF) {
            // Right alignment ends the text at the right edge: x=0, width 50 and text width 20
            // start it at 30.
            font.drawLeft(line, x + this.getWidth() - font.getStringWidth(line), y, color);
        } else if (this.alignment == TextShadow.STATE_ON) {
            font.drawLeftShadow(line, x + this.getWidth() - font.getStringWidth(line), y, color);
        }
    }

    @Override
    public double getHeight() {
        if (this.isMultiline()) {
            String[] lines = this.getDisplayText().split(Strings.get(1815));
            // split returns an empty array when the text holds only separators, so the stored
            // height is used then.
            if (lines.length == 0) {
                return super.getHeight();
            } else {
                double totalHeight = -1.0D;

                for (int i = 0; i < lines.length; ++i) {
                    String line = lines[i];
                    totalHeight += this.getFontRenderer().getStringHeight(line);
                }

                return totalHeight + (double)lines.length;
            }
        } else {
            return super.getHeight();
        }
    }

    /**
     * Measures the whole display text on one line, even in multiline mode.
     */
    public double getTextWidth() {
        return (double)this.getFontRenderer().getStringWidth(this.displayText);
    }

    public TextLabel(String text, int type, double fontSize, boolean colored) {
        this.parent = this;
        this.alignment = TextShadow.STATE_OFF;
        this.multiline = false;
        this.text = text;
        this.displayText = text;
        this.type = type;
        this.fontSize = fontSize;
        this.setTextColor(Color.WHITE);
        this.colored = colored;
    }

    public TextLabel(String text, int type, double fontSize) {
        this.parent = this;
        this.alignment = TextShadow.STATE_OFF;
        this.multiline = false;
        this.text = text;
        this.displayText = text;
        this.type = type;
        this.fontSize = fontSize;
        this.setTextColor(Color.WHITE);
        // Same as the four-argument constructor with colored set to true.
        this.colored = true;
    }

    /** Lets the handler write the label's text. */
    public void setTextHandler(StatusTextHandler handler) {
        // The handler is not stored; update runs once, during this call.
        handler.update();
    }

    @Override
    public String getText() {
        return this.text;
    }

    public void setText(String text) {
        // Changes only the display text; getText still returns the construction text.
        this.setDisplayText(text);
    }

    /**
     * Despite its name, this sets the font size.
     */
    public void setValue(double fontSize) {
        this.setFontSize(fontSize);
    }

    public void setTextWidth(double width) {
        this.setWidth(width);
    }

    public void setType(int type) {
        this.type = type;
    }

    public double getFontSize() {
        return this.fontSize;
    }

    public void setFontSize(double fontSize) {
        this.fontSize = fontSize;
    }

    public void setParent(ColorScheme parent) {
        this.parent = parent;
    }

    public void setAlignment(int alignment) {
        this.alignment = alignment;
    }

    public int getAlignment() {
        return this.alignment;
    }

    public boolean isMultiline() {
        return this.multiline;
    }

    public void setMultiline(boolean multiline) {
        this.multiline = multiline;
    }

    @Override
    public ColorScheme cloneTyped() {
        // Both cloning methods return the same super.copy().
        return super.copy();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.copy();
    }

    public static String getStaticValue() {
        return staticValue;
    }

    public static void setStaticValue(String newValue) {
        staticValue = newValue;
    }

    static void clinitProxy() {
        // A non-null value is replaced with a fixed string; null stays null.
        if (getStaticValue() != null) {
            setStaticValue("JrDHbc");
        }
    }
}
