/**
 * A group chat message arrived.
 */
public class GroupTextEvent extends Widget4 {
    private final GroupMember group;
    private final String text;

    public GroupTextEvent(Object source, GroupMember group, String text) {
        super(source);
        this.group = group;
        this.text = text;
    }

    public GroupMember getGroup() {
        return this.group;
    }

    public String getText() {
        return this.text;
    }
}
