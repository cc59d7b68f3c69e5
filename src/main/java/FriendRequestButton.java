/*
 * A user row whose content is replaced by the status label and a single add button, which is shown
 * only while the row is hovered. Clicking the button runs a guarded friend request. It is skipped
 * if a request is already pending or the user is offline, and it stops with an error notification
 * if the relations model lists the user as pending or blocked. The pending flag blocks repeat
 * clicks, and the second callback passed to requestFriend clears it. The response status becomes a
 * success or error notification.
 */
import java.util.function.Consumer;

public class FriendRequestButton extends UserNode
{
    private final ColorButton addButton;
    boolean pending;

    @Override
    protected void drawStatusIcon() {
    }

    @Override
    public void refreshState() {
        this.addButton.setVisible(this.isHovered());
        super.refreshState();
    }

    private void sendFriendRequest() {
        if (this.pending) {
            return;
        }
        if (this.user.getOnlineStatus() == PresenceStatus.OFFLINE) {
            return;
        }
        // The flag is set before the model checks, and each early exit below clears it again so a
        // later click can retry.
        this.pending = true;
        final ItemModel model = Client.instance.getSocialManager().getRelations().getModel();
        if (!model.isLoaded()) {
            this.pending = false;
            return;
        }
        if (model.getPendingUsers().contains(this.user)) {
            this.pending = false;
            Log2.post(new Notification(Level.ERROR, Strings.get(591)));
            return;
        }
        if (model.getBlockedUsers().contains(this.user)) {
            this.pending = false;
            Log2.post(new Notification(Level.ERROR, Strings.get(592)));
            return;
        }
        ClientServices.getInstance().getFriendService().requestFriend(this.user.getId(), (Consumer<FriendRequestResponse>) this::handleRejected, this::resetPending);
    }

    private void clearPending() {
        this.pending = false;
    }

    private void showResult(final Friend friend, final FriendRequestResult statusPacket) {
        // The status ordinal is mapped through LevelTable.levels. Case 1 posts a success that
        // names the friend, case 2 posts a generic error, cases 3 to 5 post an error that names
        // the friend, and any other value posts nothing.
        switch (LevelTable.levels[statusPacket.getStatus().ordinal()]) {
            case 1: {
                Log2.post(new Notification(Level.SUCCESS, String.valueOf(Strings.get(593)) + friend.getDisplayName() + Strings.get(594)));
                break;
            }
            case 2: {
                Log2.post(new Notification(Level.ERROR, Strings.get(595)));
                break;
            }
            case 3:
            case 4:
            case 5: {
                Log2.post(new Notification(Level.ERROR, Strings.get(596) + friend.getDisplayName() + Strings.get(597)));
                break;
            }
        }
    }

    /**
     * Only a SUCCESS challenge response sets the pending flag and sends a friend request; any
     * other response leaves the state unchanged.
     */
    private void onInviteResponse(final ChallengePacket response) {
        if (response.getResponse() == ChallengeResult.SUCCESS) {
            this.pending = true;
            ClientServices.getInstance().getFriendService().requestFriend(this.user.getId(), (Consumer<FriendRequestResponse>) this::handleAccepted, this::clearPending);
        }
    }

    private void cancelPending() {
        this.pending = false;
    }

    private void handleAccepted(final FriendRequestResult statusPacket) {
        this.showResult(this.user, statusPacket);
    }

    private void resetPending() {
        this.pending = false;
    }

    private void handleRejected(final FriendRequestResult statusPacket) {
        this.showResult(this.user, statusPacket);
    }

    static void clinitProxy() {
    }

    public FriendRequestButton(final Friend friend) {
        super(friend, false, false);
        this.pending = false;
        this.addButton = new FriendRequestColorButton(this, Strings.get(590), colors.button);
        this.addButton.setOnClick(this::sendFriendRequest);
        // Drops the children the superclass put in contentBox, so the row holds only the status
        // label and the add button.
        this.contentBox.clearChildren();
        this.contentBox.addChild(this.statusLabel);
        this.addButton.setScale(0.65f);
        this.addButton.setStrokeWidth(1.0f);
        this.contentBox.addChild(this.addButton);
    }
}
