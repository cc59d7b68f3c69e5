/*
 * A 10-by-10 control for one BindableItem. Depending on its ToggleState it shows an icon, or the
 * item's label on a translucent rounded background. render resizes the control each frame: it
 * stays 10 wide when toggled, when the label is empty or when the label has one character, and
 * otherwise it is the label width plus 5. Colours come from the accent colour if one was passed,
 * otherwise from ColorUtil, and are overridden by the selected flag and dimmed when the item is
 * disabled.
 */
import java.awt.Color;

public class ToggleButtonPanel extends Button3 {
    Color accentColor;
    private final ToggleState state;
    private BindableItem item;
    private Color background;
    private boolean selected;
    private int alpha;

    @Override
    public void onClick() {
    }

    @Override
    public double getWidth() {
        return 10.0;
    }

    public ToggleState getState() {
        return this.state;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public ToggleButtonPanel(BindableItem bindableItem, Color color) {
        // Default fill, fixed to translucent white in this constructor.
        this.background = new Color(255, 255, 255, 100);
        // Opacity of the fill while the item is enabled; a disabled item always uses 17.
        this.alpha = 51;
        this.accentColor = color;
        this.item = bindableItem;
        this.setAction(new ToggleButtonAction(this));
        // The state is built once and kept, and isActive and getStateOf report it.
        this.state = new ToggleButtonState(this, bindableItem, null);
    }

    @Override
    public void update() {
    }

    public void setSelected(boolean bl) {
        this.selected = bl;
    }

    public ToggleButtonPanel(BindableItem bindableItem) {
        this(bindableItem, null);
    }

    public void setAlpha(int n) {
        this.alpha = n;
    }

    @Override
    public double getHeight() {
        return 10.0;
    }

    static void clinitProxy() {
    }

    public boolean isActive() {
        return this.state.isToggled();
    }

    @Override
    public void render() {
        String string = this.item.getLabel();
        FontRenderer2 fontRenderer2 = this.getFont(0.9);
        double d = fontRenderer2.getHeight(string);
        double d2 = fontRenderer2.getWidth(string);
        // A null accent colour, as passed by the one-argument constructor, falls back to the
        // shared accent.
        Color color = this.accentColor == null ? ColorUtil.getAccentColor() : this.accentColor;
        // Text colour priority: selected first, then the accent if the item is enabled, otherwise
        // secondary text.
        Color color2 = this.selected ? theme.selectedText : (this.item.isEnabled() ? color : theme.secondaryText);
        float f = 1.0f + 3.0f;
        // Horizontal room for the icon: 4 at the default width of 10, otherwise width minus 6. The
        // icon sits at half of this, so a width of 30 places it 12 in.
        float f2 = this.getBoundsWidth() != 10.0 ? (float)this.getBoundsWidth() - 6.0f : f;
        // Width is adjusted here, during drawing, so a parent that reads it when placing this
        // control sees the value from the previous frame.
        if (this.state.isToggled()) {
            this.setBoundsWidth(10.0);
            this.setTooltip(Strings.get(4652));
        } else {
            if (string.length() < 1) {
                this.setBoundsWidth(10.0);
            }
            this.setTooltip(Strings.get(4653));
        }
        // Focused or toggled shows one of two icons on the plain fill. Otherwise an empty label
        // shows a third icon, and a non-empty label is drawn as centred text.
        if (this.isFocused() || this.state.isToggled()) {
            Color color3 = new Color(255, 255, 255, this.item.isEnabled() ? this.alpha : 17);
            ShapeRenderer.drawRoundRectSoft(this.getX(), this.getY(), this.getBoundsWidth(), this.getBoundsHeight(), color3);
            // The icon is 6 units square, 1.5 times the base of 4.
            ImageRenderer.drawIcon(this.item.isEnabled() ? color : theme.primaryText, (float)this.getX() + f2 / 2.0f, (float)this.getY() + f / 2.0f, this.state.isToggled() ? Strings.get(4654) : Strings.get(4655), f * 1.5f, f * 1.5f, false);
        } else if (string.length() < 1) {
            Color color3 = new Color(255, 255, 255, this.item.isEnabled() ? this.alpha : 17);
            ShapeRenderer.drawRoundRectSoft(this.getX(), this.getY(), this.getBoundsWidth(), this.getBoundsHeight(), this.selected ? theme.selectedBackground : color3);
            ImageRenderer.drawIcon(this.selected ? theme.selectedIcon : (this.item.isEnabled() ? color : theme.secondaryText), (float)this.getX() + f2 / 2.0f, (float)this.getY() + f / 2.0f, Strings.get(4656), f * 1.5f, f * 1.5f, false);
        } else {
            Color color3 = this.selected ? theme.selectedBackground : new Color(255, 255, 255, this.item.isEnabled() ? this.alpha : 17);
            // A single character keeps the square 10-unit width; longer labels widen the control
            // to the text width plus 5.
            if (string.length() == 1) {
                this.setBoundsWidth(10.0);
                ShapeRenderer.drawRoundRectSoft(this.getX(), this.getY(), this.getBoundsWidth(), this.getBoundsHeight(), color3);
            } else {
                this.setBoundsWidth(d2 + 5.0);
                ShapeRenderer.drawRoundRectSoft(this.getX(), this.getY(), this.getBoundsWidth(), this.getBoundsHeight(), color3);
            }
            fontRenderer2.drawCenteredString(string, this.getX() + this.getBoundsWidth() / 2.0, this.getY() + this.getBoundsHeight() / 2.0 - d / 2.0, color2);
        }
    }

    @Override
    public void layout() {
    }

    static ToggleState getStateOf(ToggleButtonPanel toggleButtonPanel) {
        return toggleButtonPanel.state;
    }
}
