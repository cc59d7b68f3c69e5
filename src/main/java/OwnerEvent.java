/**
 * The group has a new owner.
 */
public class OwnerEvent extends Widget4 {
    private final GroupMember owner;

    public OwnerEvent(Object source, GroupMember owner) {
        super(source);
        this.owner = owner;
    }

    public GroupMember getOwner() {
        return this.owner;
    }
}
