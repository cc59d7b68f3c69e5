/**
 * The local user joined a group.
 */
public class GroupAcceptedEvent extends Widget4 {
    private final ItemModel group;

    public GroupAcceptedEvent(Object source, ItemModel group) {
        super(source);
        this.group = group;
    }

    public ItemModel getGroup() {
        return this.group;
    }
}
