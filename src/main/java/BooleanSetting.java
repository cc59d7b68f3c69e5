/**
 * An on/off setting. Its children are active while it is on.
 */
public class BooleanSetting extends ContainerSetting {
    public BooleanSetting(Object owner, String name, boolean defaultValue) {
        super(owner, name, new Button(name, false));
        this.setEnabled(defaultValue);
        this.setPendingValue(defaultValue);
        this.getWidget().render(this);
        // A click on the button flips the setting.
        ((Button) this.getWidget()).setHandler((type, structure, element) -> {
            this.setValue(!this.getBooleanValue());
            this.commit();
        });
    }

    public static BooleanSetting create(Object owner, String name, boolean defaultValue) {
        return new BooleanSetting(owner, name, defaultValue);
    }

    public static BooleanSetting create(Object owner, String name, boolean defaultValue, String description) {
        return createParsed(owner, name, defaultValue, description);
    }

    public static BooleanSetting createParsed(Object owner, String name, boolean defaultValue, String description) {
        BooleanSetting setting = new BooleanSetting(owner, name, defaultValue);
        ((Button) setting.getWidget()).setStringValue(description);
        return setting;
    }

    @Override
    public Boolean getValue() {
        return this.isEnabled();
    }

    public Boolean getValue7() {
        return this.getBooleanValue();
    }

    public Boolean getBooleanValue() {
        return this.isEnabled();
    }

    public Boolean getState() {
        return this.getBooleanValue();
    }

    public boolean isEnabledNow() {
        return this.getBooleanValue();
    }

    public boolean get() {
        return this.getBooleanValue();
    }

    public Boolean getEnabled() {
        return this.getBooleanValue();
    }

    public boolean isSelected() {
        return this.getBooleanValue();
    }

    public boolean isOn() {
        return this.getBooleanValue();
    }

    public boolean isToggled() {
        return this.getBooleanValue();
    }

    public boolean getResult() {
        return this.getBooleanValue();
    }

    public void setValue(Boolean value) {
        if (this.getPendingValue() == null) {
            this.setPendingValue(value);
        }

        this.setEnabled(value);
        this.notifyDependents();
        ((BaseComponent) this.getWidget()).onValueChanged();
    }

    @Override
    public void setValue(Object value) {
        this.setValue((Boolean) value);
    }

    @Override
    public void setStringValue(String value) {
        this.setValue(Boolean.valueOf(Boolean.parseBoolean(value)));
    }

    @Override
    public boolean isChildActive(Setting child) {
        return this.getBooleanValue();
    }

    /** Locked by its owner's configuration; no configuration here locks a switch. */
    public boolean isHiddenByConfig() {
        return false;
    }

    /** The button that edits this setting: a click flips it. */
    public Button getComponent() {
        return (Button) this.getWidget();
    }
}
