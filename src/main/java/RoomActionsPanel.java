/**
 * The members of the current room on the home screen's link view, one label each; rebuilt when
 * the room changes size.
 */
public class RoomActionsPanel extends Clock {
    private int shown = -1;

    public RoomActionsPanel() {
        super(100.0D, 16.0D);
    }

    @Override
    public void tick() {
        if (Client.instance.getSession() != null && Client.instance.getSession().getRoom() != null) {
            java.util.List members = Client.instance.getSession().getRoom().getMembers();
            if (members.size() != this.shown) {
                this.shown = members.size();
                this.removeAll();
                for (Object member : members) {
                    this.append(new TextLabelModule(member instanceof GroupMember ? ((GroupMember) member).getDisplayName() : String.valueOf(member)));
                }
            }
        }
        super.tick();
    }
}
