/**
 * A party invite on the home screen: who invites.
 */
public class InviteEntry extends Widget2 {

    private final PartyInvite invite;

    public InviteEntry(PartyInvite invite) {
        this.invite = invite;
        setText(invite.getFriend().getDisplayName());
    }

    public PartyInvite getInvite() {
        return invite;
    }
}
