import java.awt.Color;

/**
 * A tooltip for a widget: a title over a text, each in its own scale and colour, drawn beside
 * the owner while the mouse is over it.
 */
public class SliderCallback extends Widget2 {
    private final Widget2 owner;
    private final String text;
    private final double textScale;
    private final Color textColor;
    private final boolean textShadow;
    private final String title;
    private final double titleScale;
    private final Color titleColor;
    private final boolean titleShadow;

    public SliderCallback(Widget2 owner, String text, double textScale, Color textColor, boolean textShadow, String title, double titleScale, Color titleColor, boolean titleShadow) {
        this.owner = owner;
        this.text = text;
        this.textScale = textScale;
        this.textColor = textColor;
        this.textShadow = textShadow;
        this.title = title;
        this.titleScale = titleScale;
        this.titleColor = titleColor;
        this.titleShadow = titleShadow;
    }

    public Widget2 getOwner() {
        return this.owner;
    }

    @Override
    public double getPreferredWidth() {
        return Math.max(this.getFont(this.textScale).getStringWidth(this.text), this.getFont(this.titleScale).getStringWidth(this.title)) + 8.0D;
    }

    @Override
    public double getPreferredHeight() {
        return this.getFont(this.textScale).getStringHeight(this.text) + this.getFont(this.titleScale).getStringHeight(this.title) + 10.0D;
    }

    /**
     * Drawn to the right of the owner, level with its top.
     */
    @Override
    public void paint() {
        this.setPosition(this.owner.getX() + this.owner.getWidth() + 4.0D, this.owner.getY());
        ShapeRenderer.drawRoundRectSoft(this.getX(), this.getY(), this.getWidth(), this.getHeight(), Colors.PANEL);
        FontRenderer2 titleFont = this.getFont(this.titleScale);
        titleFont.drawString(this.title, this.getX() + 4.0D, this.getY() + 4.0D, this.titleColor, this.titleShadow);
        this.getFont(this.textScale).drawString(this.text, this.getX() + 4.0D, this.getY() + 6.0D + titleFont.getStringHeight(this.title), this.textColor, this.textShadow);
    }
}
