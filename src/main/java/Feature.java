/**
 * One choice of a MultiChoiceSetting. The choice panel of the setting it is registered with is
 * its owner.
 */
public class Feature {
    private final String name;
    private ItemListPanel owner;

    public Feature(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    public String getModeName() {
        return this.name;
    }

    /** The key the choice is saved under. */
    public String getKey() {
        return this.name;
    }

    public boolean isHidden() {
        return false;
    }

    public void register(MultiChoiceSetting setting) {
        this.owner = (ItemListPanel) setting.getWidget();
    }

    public ItemListPanel getOwner() {
        return this.owner;
    }

    /** Lays the choice panel out again after the choice changed. */
    public void refresh() {
        if (this.owner != null) {
            this.owner.layout();
        }
    }

    @Override
    public String toString() {
        return this.name;
    }
}
