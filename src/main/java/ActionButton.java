import java.awt.Color;

/**
 * A fixed-size text button that runs its action when clicked; its colour, at the given
 * opacity, fills it.
 */
public class ActionButton extends Button5 {
    private final boolean bold;
    private ColorTween hoverStyle = new ColorTween(0.15D, new Color(255, 255, 255, 0), new Color(255, 255, 255, 25));
    private ColorTween activeStyle = new ColorTween(0.15D, new Color(255, 255, 255, 0), new Color(255, 255, 255, 40));
    private boolean pressed;

    public ActionButton(String text, double opacity, boolean bold, double width, double height, Color color, double textScale) {
        super(text, textScale, new Color(color.getRed(), color.getGreen(), color.getBlue(), (int) Math.max(0.0D, Math.min(255.0D, opacity * 255.0D))), Colors.TEXT, 4.0D, 2.0D);
        this.bold = bold;
        this.setWidth(width);
        this.setHeight(height);
    }

    public ActionButton(String text, Action action) {
        super(text, 0.9D, Colors.BUTTON, Colors.TEXT, 4.0D, 2.0D);
        this.bold = false;
        this.setAction(action);
    }

    public boolean isPressed() {
        return this.pressed;
    }

    public void setPressed(boolean pressed) {
        this.pressed = pressed;
    }

    public ColorTween getLabelAnimation() {
        return this.hoverStyle;
    }

    public ColorTween getColorAnimation() {
        return this.activeStyle;
    }

    public void setHoverStyle(ColorTween hoverStyle) {
        this.hoverStyle = hoverStyle;
    }

    public void setActiveStyle(ColorTween activeStyle) {
        this.activeStyle = activeStyle;
    }

    /**
     * The hover and active styles fade the fill in while the button is hovered or active.
     */
    @Override
    public void paint() {
        if (this.hoverStyle != null) {
            this.hoverStyle.update(this.isHovered());
            ShapeRenderer.drawRoundRectSoft(this.getX(), this.getY(), this.getWidth(), this.getHeight(), this.hoverStyle.interpolate());
        }
        if (this.activeStyle != null) {
            this.activeStyle.update(this.isActive() || this.pressed);
            ShapeRenderer.drawRoundRectSoft(this.getX(), this.getY(), this.getWidth(), this.getHeight(), this.activeStyle.interpolate());
        }
        super.paint();
    }

    @Override
    public FontRenderer2 getFont() {
        return this.bold ? this.getBoldFont(this.getFontSize()) : super.getFont();
    }
}
