/**
 * A user row, 99 by 20, showing an icon, the user's name tile and a status label, plus message,
 * edit, view and remove buttons that refreshState shows only while the row is hovered. A read-only
 * row shows just the remove button on hover and keeps its status label visible. On an editable
 * row, the label is hidden while the row is hovered. refreshState also renews the name and status
 * text, prefixing the status with a string unless the icon is hidden, and then draws a status dot
 * colored by the user's world. All four click handlers return early while the busy flag is set.
 */
public class UserNode extends Clock
{
    private TextTile nameLabel;
    private final ColorButton messageButton;
    protected final ContentBox contentBox;
    protected final ColorButton viewButton;
    protected final Friend user;
    private final boolean iconHidden;
    private static String[] lookupTable;
    protected LabelWidget2 statusLabel;
    private boolean busy;
    private final ColorButton removeButton;
    private boolean expanded;
    private final ContentBox body;
    private final boolean readOnly;
    private final ColorButton editButton;

    public static String[] getLookupTable() {
        return UserNode.lookupTable;
    }

    /**
     * Adds the user to the given model only when the join status is SUCCESS; any other status
     * changes nothing.
     */
    private void onJoinResult(final ItemModel model, final JoinResponse response) {
        if (response.getJoinStatus() == JoinStatus.SUCCESS) {
            model.addUser(this.user);
        }
    }

    /**
     * Creates the four-slot static lookup table only when none has been set yet.
     */
    static void clinitProxy() {
        if (getLookupTable() == null) {
            setLookupTable(new String[4]);
        }
    }

    @Override
    public void paintDetails() {
        super.paintDetails();
    }

    private void onViewClicked() {
        if (this.busy) {
            return;
        }
        Client.instance.getSocialManager().getRelations().getModel();
    }

    private void clearBusy() {
        this.busy = false;
    }

    private void clearBusyFlag() {
        this.busy = false;
    }

    private void onRemoveClicked() {
        if (this.busy) {
            return;
        }
        final ItemModel model = Client.instance.getSocialManager().getRelations().getModel();
    }

    public static void setLookupTable(final String[] lookupTable) {
        UserNode.lookupTable = lookupTable;
    }

    @Override
    public void refreshState() {
        final boolean friend = Client.instance.getSession().getFriends().contains(this.user)
                || Client.instance.getSocialManager().getRequestTracker().isPending(this.user);
        final boolean isSelf = Client.instance.getSocialManager().getSelf().equals(this.user);
        if (this.isHovered()) {
            if (this.readOnly) {
                this.removeButton.setVisible(true);
                this.messageButton.setVisible(false);
                this.editButton.setVisible(false);
                this.viewButton.setVisible(false);
            }
            else {
                this.removeButton.setVisible(true);
                this.messageButton.setVisible(true);
                this.editButton.setVisible(true);
                this.viewButton.setVisible(true);
            }
        }
        else {
            this.removeButton.setVisible(false);
            this.messageButton.setVisible(false);
            this.editButton.setVisible(false);
            this.viewButton.setVisible(false);
        }
        // The label is hidden only while an editable row is hovered, which is exactly when the
        // message, edit and view buttons appear.
        this.statusLabel.setVisible(!this.isHovered() || this.readOnly);
        this.layoutChildren();
        this.nameLabel.setName(this.user.getDisplayName());
        if (this.iconHidden) {
            this.statusLabel.setText(this.user.getStatus4());
        }
        else {
            this.statusLabel.setText(String.valueOf(Strings.get(6009)) + this.user.getStatus4());
        }
        super.refreshState();
        // Runs after the superclass refresh and can be overridden; FriendRequestButton overrides
        // it with an empty body, which removes the dot.
        this.drawStatusIcon();
        this.messageButton.setScale(0.65f);
        this.editButton.setScale(0.65f);
        this.viewButton.setScale(0.65f);
        this.removeButton.setScale(0.65f);
        this.messageButton.setStrokeWidth(1.0f);
        this.editButton.setStrokeWidth(1.0f);
        this.viewButton.setStrokeWidth(1.0f);
        this.removeButton.setStrokeWidth(1.0f);
        this.body.setDrawBackground(false);
        this.setDrawBackground(false);
    }

    private void onEditClicked() {
        if (this.busy) {
            return;
        }
        Client.instance.getSocialManager().getRelations().getModel();
    }

    private void resetBusy() {
        this.busy = false;
    }

    protected void drawStatusIcon() {
        if (this.iconHidden) {
            return;
        }
        // The dot is anchored to the status label's position, 2 units below its y, and its color
        // is looked up from the user's world id through WorldColors.
        ShapeRenderer.drawCircle(this.statusLabel.getX(), this.statusLabel.getY() + 2.0, 2.0, 1.0, WorldColors.colorFor(this.user.getWorldId()));
    }

    public Friend getUser() {
        return this.user;
    }

    /**
     * Calls joinGame on the model only for a SUCCESS response code.
     */
    private void onLeaveResult(final ItemModel model, final ResponsePacket2 response) {
        if (response.getResponse() == ResponseCode.SUCCESS) {
            model.joinGame(this.user);
        }
    }

    public UserNode(final Friend friend, final boolean iconHidden, final boolean readOnly) {
        super(99.0, 20.0);
        this.body = new ContentBox(70.0);
        this.messageButton = new PanelLabelItem(this, Strings.get(6001), colors.button);
        this.editButton = new MenuEntry(this, Strings.get(6002), colors.button);
        this.viewButton = new MenuEntry(this, Strings.get(6003), colors.button);
        this.removeButton = new MenuEntry(this, Strings.get(6004), colors.button);
        this.contentBox = new ContentBox(70.0);
        this.busy = false;
        this.user = friend;
        this.iconHidden = iconHidden;
        this.readOnly = readOnly;
        this.nameLabel = new WideTile(this, friend.getDisplayName(), Strings.get(6005), 72.0, 0.75, colors.nameText, false);
        // The label starts with the raw status, and refreshState adds the prefix later when the
        // icon is not hidden.
        this.statusLabel = new FixedHeightTextElement(this, friend.getStatus4(), 0.55, 0.75, 0.1, 72.0, false, false, colors.mutedText);
        this.body.addChild(this.nameLabel);
        this.contentBox.addChild(this.statusLabel);
        this.contentBox.addChildren(this.viewButton);
        this.body.getLayout().setDefaultText(Strings.get(6006));
        this.body.addChildren(new ScaledBoxModule(0.0, 9.0));
        this.body.addChildren(this.contentBox);
        // The children, in order, are a 4-unit spacer, an 8×8 slot icon for the friend, another
        // 4-unit spacer, and the body holding the name tile and the content box.
        this.addChildren(new ScaledBoxModule(4.0, 1.0), new SlotWidget(friend, 8.0, 8.0), new ScaledBoxModule(4.0, 1.0), this.body);
        this.messageButton.setOnClick(this::onMessageClicked);
        this.editButton.setOnClick(this::onEditClicked);
        this.viewButton.setOnClick(this::onViewClicked);
        this.removeButton.setOnClick(this::onRemoveClicked);
    }

    private void onMessageClicked() {
        if (this.busy) {
            return;
        }
        final ItemModel model = Client.instance.getSocialManager().getRelations().getModel();
    }

    /**
     * Follows the same pattern as onLeaveResult: a SUCCESS block status calls joinGame on the
     * model.
     */
    private void onBlockResult(final ItemModel model, final BlockResponse response) {
        if (response.getBlockStatus() == BlockStatus.SUCCESS) {
            model.joinGame(this.user);
        }
    }
}
