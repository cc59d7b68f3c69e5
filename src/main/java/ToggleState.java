// On/off state of a toggle button.
public class ToggleState {
    private boolean toggled;

    public boolean isToggled() {
        return this.toggled;
    }

    public void setToggled(boolean toggled) {
        this.toggled = toggled;
    }

    public void toggle() {
        this.setToggled(!this.toggled);
    }
}
