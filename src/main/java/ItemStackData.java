/**
 * Wraps a screen whose name is read through the context's tables; also names the icon sheet the
 * status effect icons are drawn from.
 */
public class ItemStackData extends ValueHolder2 {

    private static final String ICONS = "textures/gui/container/inventory.png";

    public ItemStackData(Object value) {
        super(value);
    }

    public ItemStackData getNameHolder() {
        return this;
    }

    public String getName() {
        return new VariableAccessor(ConfigReflector.lookupVariable(application.getContext().variableTable, value)).getText();
    }

    public static String getIconData() {
        return ICONS;
    }

    /** The inventory the screen shows. */
    public Inventory getContainer() {
        return new Inventory(((HostScreen) value).container);
    }
}
