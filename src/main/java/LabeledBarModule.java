/*
 * Shows a muted title on the left of a fixed 110 by 20 row, with a toggle-button bar on the right.
 * Every constructor ends in the three-argument one, which stores the title and adds the bar as a
 * child. The bar is built from the option data and an optional colour.
 */
import java.awt.Color;

public class LabeledBarModule extends Widget2 {
    private ToggleButtonPanel bar;
    private String label;

    @Override
    public void refresh() {
    }

    @Override
    public void tick() {
    }

    @Override
    public void render() {
        layout();
        FontRenderer2 font = getFont(0.9d);
        double stringHeight = font.getStringHeight(this.label);
        font.drawString(this.label, 5.0d + getX(), (getY() + (getLayoutHeight() / 2.0d)) - (stringHeight / 2.0d), Colors.TEXT_MUTED);
        // The bar is right-aligned 5 inside the row and placed 5 below its top.
        this.bar.setX(((getX() + getLayoutWidth()) - 5.0d) - this.bar.getLayoutWidth());
        this.bar.setY(getY() + 5.0d);
    }

    @Override
    public void onHover() {
    }

    public LabeledBarModule(DataOption option) {
        this(option.getName(), option.getData());
    }

    public LabeledBarModule(String title, OptionData data) {
        this(title, data, null);
    }

    public LabeledBarModule(String title, OptionData data, Color color) {
        this.label = title;
        this.bar = new ToggleButtonPanel(data, color);
        addChild(this.bar);
    }

    @Override
    public double getWidth() {
        return 110.0d;
    }

    @Override
    public void onClick(ItemSlot2 button) {
    }

    public ToggleButtonPanel getBar() {
        return this.bar;
    }

    @Override
    public double getHeight() {
        return 20.0d;
    }
}
