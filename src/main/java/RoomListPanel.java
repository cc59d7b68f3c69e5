/**
 * The party invites shown on the home screen's link view, one entry per invite.
 */
public class RoomListPanel extends Clock {

    public RoomListPanel() {
        super(100.0D, 16.0D);
    }

    public void addEntry(InviteEntry entry) {
        this.addChild(entry);
    }

    public void removeEntry(PartyInvite invite) {
        for (Object child : this.getChildren().toArray()) {
            if (child instanceof InviteEntry && ((InviteEntry) child).getInvite() == invite) {
                this.removeChild((Widget2) child);
            }
        }
    }
}
