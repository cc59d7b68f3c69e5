/**
 * Draws a square toggle that mirrors a boolean setting and, when flipped, opens or closes a linked
 * node. The state field is the displayed value, and toggle() is the only place it changes. Each
 * change is written back to the setting and, if a target was set, passed on through
 * updateTarget(). tick() clears the hover flag once the pointer leaves and pulls in changes made
 * to the setting elsewhere, while onHover() sets the flag between ticks.
 */
public class CheckboxModule extends Widget2 {
    private BaseNode2 target = null;
    private boolean state;
    private String settingName;
    private float iconScale;
    private ModuleBase boolSetting;
    private boolean hovered;

    /**
     * Flips through toggle() rather than assigning, so a change made elsewhere to the setting
     * still opens or closes the target.
     */
    private void syncWithSetting() {
        if (this.boolSetting.isEnabled() != this.state) {
            toggle();
        }
    }

    private void toggle() {
        this.state = !this.state;
        this.boolSetting.setEnabled(this.state);
        if (this.target != null) {
            updateTarget();
        }
    }

    public CheckboxModule(ModuleBase setting) {
        this(setting, 1.0f);
    }

    @Override
    public void refresh() {
    }

    @Override
    public void render() {
        // Fill precedence is the enabled colour when on, the hover colour when off but hovered,
        // and the secondary colour otherwise. The box starts 5 right of the widget and is 3
        // smaller than its layout in each dimension.
        ShapeRenderer.drawRoundRectSoft(getX() + 5.0d, getY(), getLayoutWidth() - 3.0d, getLayoutHeight() - 3.0d, this.state ? Colors.getEnabledColor() : this.hovered ? Colors.HOVER : Colors.SECONDARY);
        ShapeRenderer.drawString(this.settingName, (getX() + (getLayoutWidth() / 2.0d)) + 3.0d, (getY() + (getLayoutHeight() / 2.0d)) - 2.0d, this.iconScale * 8.0f, this.iconScale * 8.0f, (this.state || this.hovered) ? Colors.TEXT_ACTIVE : Colors.TEXT_DISABLED);
    }

    @Override
    public void onHover() {
        this.hovered = true;
    }

    public CheckboxModule setTarget(BaseNode2 target) {
        this.target = target;
        return this;
    }

    @Override
    public void onClick(ItemSlot2 button) {
        if (button.getStack().equals(MouseButton.LEFT_CLICK)) {
            toggle();
        }
    }

    @Override
    public void tick() {
        if (this.hovered && !isHovered()) {
            this.hovered = false;
        }
        syncWithSetting();
    }

    @Override
    public double getHeight() {
        return 26.0d;
    }

    @Override
    public double getWidth() {
        return 26.0d;
    }

    public CheckboxModule(ModuleBase setting, float iconScale) {
        this.boolSetting = setting;
        this.settingName = setting.getName();
        this.state = setting.isEnabled();
        this.iconScale = iconScale;
    }

    public void updateTarget() {
        if (this.target == null) {
            return;
        }
        this.target.setOpen(this.state);
        this.target.setPinned(true);
        this.target.refreshContent();
        ScreenResolution res = GameContext.getResolution();
        // Bring the target back to the screen centre if it lies off-screen
        if (this.target.getY() > res.getHeight() || this.target.getY() < 0.0d) {
            this.target.setY(res.getHeight() / 2);
        }
        if (this.target.getX() > res.getWidth() || this.target.getX() < 0.0d) {
            this.target.setX(res.getWidth() / 2);
        }
        // A linked row also has its drags reset and its child node closed whenever the checkbox
        // changes.
        if (this.target instanceof LinkedRow) {
            LinkedRow nTarget = (LinkedRow) this.target;
            nTarget.resetAllDragging();
            nTarget.getChildNode().setOpen(false);
        }
    }
}
