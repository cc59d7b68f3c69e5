/**
 * The small reset button of a colour setting: a click puts the colour back to the one it had
 * when the button was made.
 */
public class Button4 extends Button5 {
    private final ColorSetting setting;
    private final java.awt.Color initial;

    public Button4(ColorSetting setting) {
        super("", 0.6D);
        this.setting = setting;
        this.initial = setting.getTargetColor();
        this.setWidth(6.0D);
        this.setHeight(6.0D);
    }

    @Override
    public void onClick() {
        this.setting.setColor(this.initial);
    }

    @Override
    public void paint() {
        ShapeRenderer.drawRoundRectSoft(this.getX(), this.getY(), this.getWidth(), this.getHeight(), this.isHovered() ? Colors.ACCENT_HOVER : Colors.INACTIVE);
        ShapeRenderer.drawRoundRectSoft(this.getX() + 1.5D, this.getY() + 1.5D, this.getWidth() - 3.0D, this.getHeight() - 3.0D, this.initial);
    }
}
