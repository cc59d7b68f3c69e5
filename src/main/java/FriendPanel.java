/*
 * Builds a fixed 99 by 35 row of controls for one `Friend`. The profile button opens a confirm
 * dialog and, on confirm, sends a friend request. The invite button checks the session's friend
 * list and then loads the player's profile. There are also a remove button, exposed through
 * `getRemoveButton`, and a `Backdrop` that wraps a boolean setting seeded from the player's notify
 * flag. One `busy` flag is shared by both request flows: each sets it before starting, and the
 * failure callbacks or a dialog cancel clear it, so a click is ignored while it is set. Outcomes
 * are reported as `Log2` notifications.
 */
import java.awt.Color;
import java.util.function.Consumer;

public class FriendPanel extends Clock {
    private boolean selected;
    private final BooleanSetting nameField;
    /**
     * Set before any dialog or service call, and cleared by the `clearBusy*` callbacks,
     * `handleInviteResult` and `onRequestCancelled`. It blocks overlapping requests from repeated
     * clicks.
     */
    private boolean busy;
    private final LabelButton inviteButton;
    private final LabelButton profileButton = new LabelButton(Strings.lookup(310), 0.2D, 20.0D, 13.0D, Colors.BUTTON, 0.9D);
    private final Friend player;
    private final ActionButton removeButton;
    private final Backdrop blockButton;

    public ActionButton getRemoveButton() {
        return this.removeButton;
    }

    /**
     * Returns at once if a request is running or the player is offline. If the player is already a
     * friend or pending, it clears `busy` and posts an error instead of calling the service. Only
     * an online, unlisted player reaches `loadProfile`.
     */
    private void onInviteClicked(Friend player) {
        if (this.busy) {
            return;
        } else if (player.getStatus() == PresenceStatus.OFFLINE) {
            return;
        } else {
            this.busy = true;
            ItemModel friendList = Client.instance.getSession().getSocial().getFriendList();
            if (friendList.isReady()) {
                if (friendList.getFriends().contains(player)) {
                    this.busy = false;
                    Log2.post(new Notification(Level.ERROR, Strings.lookup(327)));
                    return;
                }

                if (friendList.getPending().contains(player)) {
                    this.busy = false;
                    Log2.post(new Notification(Level.ERROR, Strings.lookup(328)));
                    return;
                }

                // On success `handleInviteResult` clears `busy` before notifying. On error
                // `clearBusyOnError` clears it, so either path allows the next click.
                ClientServices.getServices().getSocialService().loadProfile(player.getProfile(), (Consumer<ProfileResponse>) (response) -> {
                    this.handleInviteResult(player, (RequestResult) (Object) response);
                }, this::clearBusyOnError);
                return;
            }

            // Reached only when the friend list is not ready: nothing is sent and the flag set
            // above is undone.
            this.busy = false;
        }

    }

    private void clearBusyOnFailure() {
        this.busy = false;
    }

    @Override
    public double getPreferredHeight() {
        return 35.0D;
    }

    private void clearBusyOnCancel() {
        this.busy = false;
    }

    private void handleInviteResult(Friend friend, RequestResult result) {
        this.busy = false;
        this.showInviteResult(friend, result);
    }

    @Override
    public void updateState() {
        super.updateState();
        // The invite button is always shown as enabled; these lookups do not change that.
        boolean hasFriendList = Client.instance.getSession().getSocial().getFriendList() != null;
        boolean isFriend = Client.instance.getSession().getSocial().getFriendList().getFriends().contains(this.player);
        boolean isPending = Client.instance.getSession().getSocial().getFriendList().getPending().contains(this.player);
        boolean isOnline = !this.player.getStatus().equals(PresenceStatus.OFFLINE);
        boolean enabled = true;
        // The tweens are rebuilt only when the flag actually changes, so repeated `updateState`
        // calls do not allocate new tweens each frame.
        if (this.selected != enabled) {
            this.selected = enabled;
            this.inviteButton.setHoverStyle(new ColorTween(0.15D, this.selected ? Colors.ACCENT : new Color(45, 45, 45), this.selected ? Colors.ACCENT : this.inviteButton.getTextColor()));
            this.inviteButton.setActiveStyle(new ColorTween(0.15D, this.selected ? Colors.ACCENT_HOVER : Colors.INACTIVE, this.selected ? Colors.ACCENT_HOVER : Colors.INACTIVE_HOVER));
        }

    }

    private void clearBusyOnError() {
        this.busy = false;
    }

    private void showInviteResult(Friend player, RequestResult result) {
        // `SUCCESS` and the `FAILED`/`REJECTED`/`EXPIRED` group wrap the player's display name
        // between two looked-up strings. `ERROR` posts a message without the name, and any other
        // result posts nothing.
        switch(result.getResult()) {
            case SUCCESS:
                Log2.post(new Notification(Level.SUCCESS, Strings.lookup(319) + player.getDisplayName() + Strings.lookup(320)));
                break;
            case ERROR:
                Log2.post(new Notification(Level.ERROR, Strings.lookup(321)));
                break;
            case FAILED:
            case REJECTED:
            case EXPIRED:
                Log2.post(new Notification(Level.ERROR, Strings.lookup(322) + player.getDisplayName() + Strings.lookup(323)));
        }

    }

    static boolean isSelected(FriendPanel friendPanel) {
        return friendPanel.selected;
    }

    private void startFriendRequest() {
        if (this.busy) {
            return;
        }
        this.busy = true;
        // The dialog is a child of this row's parent. Confirm routes to `onRequestConfirmed` and
        // cancel to `onRequestCancelled`, and both of them remove the dialog.
        DialogModel dialog = new DialogModel(Strings.lookup(324), Strings.lookup(325), Strings.lookup(326));
        WrapperPanel dialogPanel = ModuleScreen.createChild(this.getParent(), dialog, ShadowBox.class);
        dialog.getConfirm().setOnClick(() -> {
            this.onRequestConfirmed(dialogPanel);
        });
        dialog.getCancel().setOnClick(() -> {
            this.onRequestCancelled(dialogPanel);
        });
        dialogPanel.setClickHandler(new WrapperMouseListener(this, dialogPanel));
    }

    @Override
    public double getPreferredWidth() {
        return 99.0D;
    }

    private void clearBusyOnDone() {
        this.busy = false;
    }

    private void onRequestConfirmed(WrapperPanel dialog) {
        ModuleScreen.removeChild(dialog);
        // The dialog is removed before the request is sent. A failure clears `busy`, and a
        // successful result is handled in `onFriendAdded`.
        ClientServices.getServices().getSocialService().addFriend(this.player.getProfile(), (Consumer<FriendAddResponse>) this::onFriendAdded, this::clearBusyOnFailure);
    }

    @Override
    public void layoutContents() {
        super.layoutContents();
    }

    static void cancelRequestOf(FriendPanel friendPanel, WrapperPanel dialog) {
        friendPanel.onRequestCancelled(dialog);
    }

    static Friend getPlayerOf(FriendPanel friendPanel) {
        return friendPanel.player;
    }

    /**
     * Only a successful result updates local state: the player's list entry is added to the UI and
     * the player to the data store.
     */
    private void onFriendAdded(FriendResult result) {
        if (result.isSuccessful()) {
            Client.instance.getUi().addEntry(this.player.getListEntry());
            Client.instance.getDataStore().addFriend(this.player);
        }

    }

    public FriendPanel(Friend player) {
        super(99.0D, 35.0D);
        this.inviteButton = new OwnerAwareRow(this, Strings.lookup(311), 0.2D, 20.0D, 13.0D, Colors.TEXT, 0.9D);
        this.removeButton = new ActionButton(Strings.lookup(312), 0.7D, false, 46.0D, 13.0D, Colors.TEXT, 0.9D);
        this.nameField = new BooleanSettingAdapter(this, null, Strings.lookup(313), false);
        this.blockButton = new Backdrop(Strings.lookup(314), 0.8D, this.nameField);
        this.busy = false;
        this.player = player;
        boolean hasFriendList = Client.instance.getSession().getSocial().getFriendList() != null;
        boolean isFriend = Client.instance.getSession().getSocial().getFriendList().getFriends().contains(player);
        boolean isPending = Client.instance.getSession().getSocial().getFriendList().getPending().contains(player);
        boolean isOnline = !player.getStatus().equals(PresenceStatus.OFFLINE);
        boolean enabled = true;
        this.selected = enabled;
        // When `selected` is true, both hover colours are the accent colour. Otherwise the tween
        // runs from dark grey to the button's own text colour.
        this.inviteButton.setHoverStyle(new ColorTween(0.15D, this.selected ? Colors.ACCENT : new Color(45, 45, 45), this.selected ? Colors.ACCENT : this.inviteButton.getTextColor()));
        this.inviteButton.setActiveStyle(new ColorTween(0.15D, this.selected ? Colors.ACCENT_HOVER : Colors.INACTIVE, this.selected ? Colors.ACCENT_HOVER : Colors.INACTIVE_HOVER));
        this.nameField.setValue(player.isNotifyOnChange());
        this.setHoverable(false);
        this.blockButton.setShown(true);
        this.blockButton.setWidth(90.0D);
        this.blockButton.setHoverable(false);
        this.getStyle().setTitle(Strings.lookup(315));
        this.profileButton.setTooltip(Strings.lookup(316));
        this.inviteButton.setTooltip(Strings.lookup(317));
        this.blockButton.setTooltip(Strings.lookup(318));
        this.bindButtons();
        this.inviteButton.setOnClick(() -> {
            this.onInviteClicked(player);
        });
        // Children are added in this order: profile, invite and remove buttons separated by
        // `ScaledBoxModule` entries, then two more of those entries ahead of the block `Backdrop`.
        this.addChildren(new ScaledBoxModule(99.0D, 1.0D), new ScaledBoxModule(6.0D, 1.0D), this.profileButton, new ScaledBoxModule(2.0D, 1.0D), this.inviteButton, new ScaledBoxModule(2.0D, 1.0D), this.removeButton, new ScaledBoxModule(99.0D, 2.0D), new ScaledBoxModule(2.0D, 1.0D), this.blockButton);
    }

    /**
     * Only a `SUCCESS` challenge response starts the profile load. Any other response leaves
     * `busy` as it was.
     */
    private void onInviteResponse(Friend player, ChallengePacket response) {
        if (response.getResponse() == ChallengeResult.SUCCESS) {
            this.busy = true;
            ClientServices.getServices().getSocialService().loadProfile(player.getProfile(), (Consumer<ProfileResponse>) (result) -> {
                this.onInviteFinished(player, (RequestResult) (Object) result);
            }, this::clearBusyOnDone);
        }

    }

    private void onInviteFinished(Friend player, RequestResult result) {
        this.showInviteResult(player, result);
    }

    private void onRequestCancelled(WrapperPanel dialog) {
        ModuleScreen.removeChild(dialog);
        this.busy = false;
    }

    static void clinitProxy() {
    }

    private void bindButtons() {
        this.profileButton.setOnClick(this::startFriendRequest);
    }
}
