/**
 * Feature wrapping a Button setting built from its name, whose label gets the given value, 1.0 by
 * default.
 */
public class ToggleOption3 extends Feature {
    private boolean enabled;
    private final Button setting;

    public Button getSetting() {
        return this.setting;
    }

    public void setParentState(boolean state, ToggleOption3 parent) {
        // The stored state is what isHidden reports; the parent's setting is added as a child of
        // this feature's owner.
        this.enabled = state;
        this.getOwner().addChild(parent.getSetting());
    }

    public ToggleOption3(String name, double value) {
        super(name);
        this.setting = new Button(name, false);
        this.setting.getLabel().setValue(value);
    }

    public ToggleOption3(String name) {
        this(name, 1.0);
    }

    @Override
    public boolean isHidden() {
        return this.enabled;
    }

    public boolean isSelected() {
        // Without an owner it is never selected; otherwise it is selected when the owner's item
        // equals this.
        return this.getOwner() == null ? false : this.getOwner().getItem().equals(this);
    }
}
