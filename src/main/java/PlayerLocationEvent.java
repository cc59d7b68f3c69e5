/**
 * A private message arrived.
 */
public class PlayerLocationEvent extends Widget4 {
    private final GroupMember first;
    private final String second;

    public PlayerLocationEvent(Object source, GroupMember first, String second) {
        super(source);
        this.first = first;
        this.second = second;
    }

    public GroupMember getFirst() {
        return this.first;
    }

    public String getSecond() {
        return this.second;
    }
}
