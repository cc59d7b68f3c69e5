/**
 * Wraps a screen's variable: its title and the inventory it shows.
 */
public class VariableAccessor extends InventoryWrapper {

    public VariableAccessor(Object value) {
        super(value);
    }

    public String getText() {
        return value == null || ((HostScreen) value).title == null ? "" : ((HostScreen) value).title;
    }
}
