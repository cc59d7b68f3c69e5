/**
 * A group invite was answered.
 */
public class GroupAcceptEvent extends Widget4 {
    private final PartyData group;
    private final boolean accepted;

    public GroupAcceptEvent(Object source, PartyData group, boolean accepted) {
        super(source);
        this.group = group;
        this.accepted = accepted;
    }

    public PartyData getGroup() {
        return this.group;
    }

    public boolean isAccepted() {
        return this.accepted;
    }
}
