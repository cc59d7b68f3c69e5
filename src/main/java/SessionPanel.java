/*
 * Shows a 100 by 16 bar for the session's friend list, with a status text and one button whose
 * label, width and action depend on whether the list's owner is the local profile. `updateState`
 * reads the friend list every update, enables the bar only when the list exists, and sizes the
 * status text around the button. Clicking the button runs `tryInvite`. For the owner it opens a
 * confirm dialog that fetches a profile; otherwise it fetches the session. `busy` blocks
 * overlapping requests. When the list disappears, any request dialog is removed. `layoutChildren`
 * keeps that dialog under the parent's header and resizes the session entry's scroll pane.
 */
import java.awt.Color;
import java.util.function.Consumer;

import org.jetbrains.annotations.Nullable;

public class SessionPanel extends HighlightBox {
    private final ShadedBox nameButton;
    private ItemListPanel2 sessionEntry;
    private WrapperPanel requestDialog;
    private ItemModel friendship;
    private boolean busy;
    /**
     * Clipping keeps the name button, which `updateState` sets to 18 or 23 wide, from drawing
     * outside this 23 by 14 box.
     */
    private final Clock subPanel = new Clock(23.0D, 14.0D);
    private TextTile statusText;
    private final ScaledBoxModule spacer = new ScaledBoxModule(18.0D, 16.0D);
    private String statusMessage;
    private final ColorTween hoverEffect;
    /**
     * Static and shared by every instance. `clinitProxy` replaces it with a new five-element array
     * only when it is already non-null.
     */
    private static int[] pendingSlots;

    static WrapperPanel setRequestDialogOf(SessionPanel panel, WrapperPanel dialog) {
        return panel.requestDialog = dialog;
    }

    private void onRequestAccepted(WrapperPanel dialog) {
        ModuleScreen.removeChild(dialog);
        ClientServices.getServices().getSocialService().fetchProfile((Consumer<ResponsePacket3>) SessionPanel::onProfileLoaded, this::clearBusy);
    }

    public static void setPendingSlots(int[] slots) {
        pendingSlots = slots;
    }

    public static int[] getPendingSlots() {
        return pendingSlots;
    }

    /**
     * `busy` is set before the friendship check. The owner of the friend list gets a confirm
     * dialog whose buttons remove it again; anyone else goes straight to `fetchSession`.
     */
    private void tryInvite() {
        if (this.busy) {
            return;
        } else {
            this.busy = true;
            if (this.friendship != null) {
                if (this.friendship.getOwner().equals(Client.instance.getSession().getLocalProfile())) {
                    DialogModel dialog = new DialogModel(Strings.lookup(5542), Strings.lookup(5543), Strings.lookup(5544));
                    WrapperPanel dialogPanel = ModuleScreen.createChild(this.getParent(), dialog, ShadowBox.class);
                    dialog.getConfirm().setOnClick(() -> {
                        this.onRequestAccepted(dialogPanel);
                    });
                    dialog.getCancel().setOnClick(() -> {
                        this.onRequestCancelled(dialogPanel);
                    });
                    dialogPanel.attachTo(this.getParent(), dialogPanel);
                } else {
                    // A failed fetch clears `busy` through `clearBusyOnDecline`.
                    ClientServices.getServices().getSocialService().fetchSession((Consumer<ResponseHolderPacket>) SessionPanel::onSessionLoaded, this::clearBusyOnDecline);
                }
            }

        }
    }

    static void tryInviteOf(SessionPanel panel) {
        panel.tryInvite();
    }

    public SessionPanel() {
        super(100.0D, 16.0D);
        this.nameButton = new ShadedBox(Strings.lookup(5537), 0.6D, Colors.BUTTON, Colors.BUTTON_ALT, 18.0D, 8.0D);
        // Fades a grey overlay from alpha 0 to 20 over 0.15. `updateState` drives it from the
        // hover state, and `layoutContents` paints it over the accent background.
        this.hoverEffect = new ColorTween(0.15D, new Color(150, 150, 150, 0), new Color(150, 150, 150, 20));
        this.busy = false;
        this.setHoverable(false);
        this.subPanel.setHoverable(false);
        this.subPanel.getStyle().setClipping(true);
        this.statusText = new TextTile("", Strings.lookup(5538), 48.0D, 0.8D, Colors.SUBTITLE, true);
        this.nameButton.setOnClick(this::tryInvite);
        this.addMouseListener(new ScreenMouseListener(this));
        this.setTooltip(Strings.lookup(5539));
        this.nameButton.setRainbowText(false);
        this.nameButton.setTextColor(Color.WHITE);
        this.subPanel.addChildren(this.nameButton);
        this.addChildren(this.spacer, this.statusText, this.subPanel);
    }

    private void clearBusy() {
        this.busy = false;
    }

    static WrapperPanel requestDialogOf(SessionPanel panel) {
        return panel.requestDialog;
    }

    private static void onProfileLoaded(ResponsePacket3 packet) {
    }

    static ItemListPanel2 setSessionEntryOf(SessionPanel panel, ItemListPanel2 entry) {
        return panel.sessionEntry = entry;
    }

    @Override
    public void updateState() {
        // With no session there is nothing to read, so hover, friendship and enabled state keep
        // their last values.
        if (Client.instance.getSession() == null) {
            return;
        }
        this.hoverEffect.update(this.isHovered());
        this.friendship = Client.instance.getSession().getSocial().getFriendList();
        this.setEnabled(this.friendship != null);
        if (this.friendship != null) {
            // The owner's branch uses a 23-wide button and a fixed status string. Other users get
            // an 18-wide button and the owner's display name followed by a looked-up suffix.
            if (this.friendship.getOwner().equals(Client.instance.getSession().getLocalProfile())) {
                this.nameButton.setText(Strings.lookup(5545));
                this.nameButton.setMaxWidth(23.0D);
                this.nameButton.setWidth(23.0D);
                this.statusMessage = Strings.lookup(5546);
            } else {
                this.nameButton.setText(Strings.lookup(5547));
                this.nameButton.setMaxWidth(18.0D);
                this.nameButton.setWidth(18.0D);
                this.statusMessage = this.friendship.getOwner().getDisplayName() + Strings.lookup(5548);
            }

            // The space left after the 18-unit left offset and the button. For a 100-wide bar with
            // the 23-wide owner button that is 100 - 18 - 23 - 4 = 55, and the text limit is 2
            // less, 53.
            this.statusText.setMaxWidth(this.getWidth() - 18.0D - this.nameButton.getWidth() - 4.0D);
            this.statusText.setLimit(this.getWidth() - 18.0D - this.nameButton.getWidth() - 6.0D);
            this.statusText.setName(this.statusMessage);
        } else if (this.requestDialog != null) {
            ModuleScreen.removeChild(this.requestDialog);
            this.sessionEntry = null;
            this.requestDialog = null;
        }

    }

    static ItemModel friendshipOf(SessionPanel panel) {
        return panel.friendship;
    }

    static void clinitProxy() {
        if (getPendingSlots() != null) {
            setPendingSlots(new int[5]);
        }

    }

    static ItemListPanel2 sessionEntryOf(SessionPanel panel) {
        return panel.sessionEntry;
    }

    private void clearBusyOnDecline() {
        this.busy = false;
    }

    private void onRequestCancelled(WrapperPanel dialog) {
        ModuleScreen.removeChild(dialog);
        this.busy = false;
    }

    private static void onSessionLoaded(ResponseHolderPacket packet) {
    }

    @Override
    public void layoutContents() {
        // Nothing is drawn, children included, while there is no friend list, because
        // `super.layoutContents` is skipped too.
        if (this.friendship == null) {
            return;
        }
        // Both rounded rects stop 2 units short of the full height. The hover tint is drawn over
        // the brightened accent fill.
        ShapeRenderer.drawRoundRectSoft(this.getX(), this.getY(), this.getWidth(), this.getHeight() - 2.0D, Colors.ACCENT.brighter());
        ShapeRenderer.drawRoundRectSoft(this.getX(), this.getY(), this.getWidth(), this.getHeight() - 2.0D, this.hoverEffect.interpolate());
        float iconX = (float)(this.getX() + 6.0D);
        float iconY = (float)(this.getY() + 4.0D);
        ImageRenderer.draw(Colors.TEXT, iconX, iconY, Strings.lookup(5540), 7.0F, 6.3F, false);
        ImageRenderer.draw(Colors.TEXT, (float)(this.getX() + this.getWidth() - 22.0D), (float)this.getY() - 0.5F, Strings.lookup(5541), 14.5F, 14.5F, false);
        super.layoutContents();
    }

    @Override
    public void layoutChildren() {
        // A dialog set through `setRequestDialogOf` needs `sessionEntry` set as well, since both
        // are used here together. The parent must be a `BaseNode2`.
        if (this.requestDialog != null) {
            BaseNode2 parent = (BaseNode2) this.getParent();
            this.requestDialog.setX(this.getX());
            this.requestDialog.setY(parent.getY() + parent.getHeader().getHeight());
            // The scroll pane gets the parent's height minus its header and 45. For example, a
            // 200-high parent with a 20-high header gives 135.
            double listHeight = parent.getHeight() - parent.getHeader().getHeight() - 45.0D;
            this.sessionEntry.getList().getScrollPane().setHeight(listHeight);
            this.sessionEntry.getList().getScrollPane().setMaxHeight(listHeight);
            this.sessionEntry.getList().getScrollPane().relayout();
            this.requestDialog.relayout();
        }

        this.statusText.setY(this.getY() + 5.0D);
    }

    @Nullable
    public ItemListPanel2 getSessionEntry() {
        return this.sessionEntry;
    }
}
