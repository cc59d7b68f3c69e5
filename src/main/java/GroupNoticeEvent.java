/**
 * The local user's group changed.
 */
public class GroupNoticeEvent extends Widget4 {
    private final PartyData group;

    public GroupNoticeEvent(Object source, PartyData group) {
        super(source);
        this.group = group;
    }

    public PartyData getGroup() {
        return this.group;
    }
}
