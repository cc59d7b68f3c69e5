/**
 * The widget of a map setting: a key field, a value field and an add button that puts the pair
 * into the setting and empties the fields.
 */
public class ActionHost extends Widget2 {
    private final MapSetting setting;
    private final Control leftField;
    private final Control rightField;
    private final Button5 addButton;

    public ActionHost(MapSetting setting) {
        this.setting = setting;
        this.leftField = new IconRow(this, "");
        this.rightField = new OpenAction(this, "");
        this.addButton = new Button5("+", 0.9D);
        this.addButton.setAction(new ContextBinding(this, setting));
        this.addChildren(this.leftField, this.rightField, this.addButton);
        this.setWidth(110.0D);
        this.setHeight(40.0D);
    }

    public static Control getLeftField(ActionHost host) {
        return host.leftField;
    }

    public static Control getRightField(ActionHost host) {
        return host.rightField;
    }

    /**
     * The widget that takes the keyboard once a field of the host is activated.
     */
    public static Widget resolveModule(ActionHost host) {
        return host.rightField.isFocused() ? host.rightField : host.leftField;
    }

    /**
     * Takes the focus from both fields.
     */
    public static void clear(ActionHost host) {
        host.leftField.setFocused(false);
        host.rightField.setFocused(false);
        if (ModuleScreen.activeModule == host.leftField || ModuleScreen.activeModule == host.rightField) {
            ModuleScreen.activeModule = null;
        }
    }

    @Override
    public void layoutChildren() {
        this.leftField.setPosition(this.getX(), this.getY());
        this.leftField.setWidth(this.getWidth() - 22.0D);
        this.rightField.setPosition(this.getX(), this.getY() + 20.0D);
        this.rightField.setWidth(this.getWidth() - 22.0D);
        this.addButton.setPosition(this.getX() + this.getWidth() - 18.0D, this.getY() + 10.0D);
    }
}
