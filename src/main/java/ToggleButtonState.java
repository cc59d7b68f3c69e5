// State of a ToggleButtonPanel: runs its change action, if any, whenever it flips.
public class ToggleButtonState extends ToggleState {
    private final ToggleButtonPanel panel;
    private final BindableItem item;
    private final Action onChange;

    public ToggleButtonState(ToggleButtonPanel panel, BindableItem item, Action onChange) {
        this.panel = panel;
        this.item = item;
        this.onChange = onChange;
    }

    public BindableItem getItem() {
        return this.item;
    }

    @Override
    public void setToggled(boolean toggled) {
        boolean changed = toggled != this.isToggled();
        super.setToggled(toggled);
        if (changed && this.onChange != null) {
            this.onChange.execute();
        }
    }
}
