import java.awt.Color;

/**
 * A switch row: a name, a description under it, and an on/off switch that a click flips. The
 * switch slides between its ends unless animation is off.
 */
public class Runner extends Widget2 {
    private String name;
    private String description;
    private boolean value;
    private boolean animated = true;
    private double knob;

    public Runner(String name, String description, boolean defaultValue) {
        this.name = name;
        this.description = description;
        this.value = defaultValue;
        this.knob = defaultValue ? 1.0D : 0.0D;
        this.setWidth(110.0D);
        this.setHeight(24.0D);
    }

    public static void start(Runner runner) {
        runner.setValue(true);
    }

    public Boolean getValue() {
        return this.value;
    }

    public void setValue(Boolean value) {
        this.value = value != null && value;
    }

    public boolean isRunning() {
        return this.value;
    }

    @Override
    public boolean isExpanded() {
        return this.value;
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.setValue(expanded);
    }

    public void setLabels(String name, String description) {
        this.name = name;
        this.description = description;
    }

    public void setAnimated(boolean animated) {
        this.animated = animated;
    }

    @Override
    public void onClick(ItemSlot2 event) {
        if (event.getStack() == MouseButton.LEFT_CLICK && this.isEnabled()) {
            this.setValue(!this.value);
        }
    }

    @Override
    public void tick() {
        double target = this.value ? 1.0D : 0.0D;
        this.knob = this.animated ? this.knob + (target - this.knob) * 0.3D : target;
    }

    @Override
    public void paint() {
        FontRenderer2 font = this.getFont(0.8D);
        font.drawString(this.name, this.getX() + 4.0D, this.getY() + 3.0D, Colors.TEXT);
        if (this.description != null && !this.description.isEmpty()) {
            this.getFont(0.6D).drawString(this.description, this.getX() + 4.0D, this.getY() + 5.0D + font.getStringHeight(this.name), Colors.TEXT_MUTED);
        }
        double switchX = this.getX() + this.getWidth() - 22.0D;
        double switchY = this.getY() + (this.getHeight() - 8.0D) / 2.0D;
        Color track = this.value ? Colors.ACTIVE : Colors.INACTIVE;
        ShapeRenderer.drawRoundRectSoft(switchX, switchY, 18.0D, 8.0D, this.isEnabled() ? track : Colors.DISABLED);
        ShapeRenderer.drawRoundRectSoft(switchX + 1.0D + this.knob * 10.0D, switchY + 1.0D, 6.0D, 6.0D, Colors.LIGHT);
    }
}
