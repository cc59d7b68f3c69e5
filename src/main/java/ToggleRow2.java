/**
 * A row that pairs a user's icon box with a content box holding either the user's name tile or a
 * spacer, followed by the given toggle. The row is compact when the user is a GameWindow. In that
 * case the toggle gets the compact color and is checked, and the content box comes first;
 * otherwise the icon box leads. The icon box is hidden when the toggle reports it is not enabled.
 * Its width is 18 units while the icon view is shown and 6 units otherwise. Both size methods
 * compute their results from the two boxes instead of stored values.
 */
public class ToggleRow2 extends Clock
{
    private SlotWidget iconView;
    private final ToggleBase toggle;
    private static boolean globalFlag;
    private TextTile sideBox;
    private final Friend user;
    private ContentBox contentBox;
    private boolean isCompact;
    private Clock rowBox;
    
    @Override
    public double getContentWidth() {
        // The width is the sum of both boxes; a 100-unit content box and an 18-unit icon box give
        // 118.
        return this.contentBox.getContentWidth() + this.rowBox.getContentWidth();
    }
    
    public static boolean isGlobalFlagSet() {
        readGlobalFlag();
        return true;
    }
    
    static void clinitProxy() {
        if (!readGlobalFlag()) {
            setGlobalFlag(true);
        }
    }
    
    public Clock getRowBox() {
        return this.rowBox;
    }
    
    public static void setGlobalFlag(final boolean globalFlag) {
        ToggleRow2.globalFlag = globalFlag;
    }
    
    public ToggleRow2(final Friend user, final ToggleBase toggle, final boolean b) {
        super(0.0, 0.0);
        this.contentBox = new ContentBox(100.0);
        this.rowBox = new Clock(18.0, 16.0);
        this.setDrawBackground(false);
        this.toggle = toggle;
        this.isCompact = (user instanceof GameWindow);
        this.user = user;
        this.sideBox = new SmallTile(this, user.getDisplayName(), Strings.get(232), 74.0, 0.75, colors.mutedText, false);
        this.contentBox.getLayout().setDefaultText(Strings.get(233));
        this.contentBox.setDrawBackground(false);
        // These starting sizes come from the toggle, but the overridden content size methods later
        // compute from the boxes.
        this.setWidth(toggle.getContentWidth());
        this.setHeight(toggle.getHeight());
        this.iconView = new SlotWidget(user, 8.0, 8.0);
        this.rowBox.setDrawBackground(false);
        if (this.isCompact) {
            toggle.setBackgroundColor(colors.toggleCompact);
            toggle.setChecked(true);
            this.contentBox.getLayout().setDefaultText(Strings.get(234));
            this.rowBox.addChildren(new ScaledBoxModule(3.0, 1.0), this.iconView);
            this.addChildren(this.contentBox, this.rowBox);
        }
        else {
            toggle.setBackgroundColor(colors.toggleDefault);
            this.rowBox.addChildren(new ScaledBoxModule(6.0, 1.0), this.iconView);
            this.addChildren(this.rowBox, this.contentBox);
        }
        // A compact row puts a spacer 8 units high where the name tile would otherwise go.
        this.contentBox.addChildren(this.isCompact() ? new ScaledBoxModule(1.0, 8.0) : this.sideBox);
        this.contentBox.addChild(toggle);
        if (!toggle.isEnabledState()) {
            this.rowBox.setVisible(false);
        }
    }
    
    @Override
    public double getContentHeight() {
        // The content box gets 3 extra units; a 14-unit content box against the 16-unit icon box
        // yields max(17, 16) = 17.
        return Math.max(this.contentBox.getContentHeight() + 3.0, this.rowBox.getContentHeight());
    }
    
    public SlotWidget getIconView() {
        return this.iconView;
    }
    
    public static boolean readGlobalFlag() {
        return ToggleRow2.globalFlag;
    }
    
    @Override
    public void refreshState() {
        super.refreshState();
        this.rowBox.setWidth(this.iconView.isShown() ? 18.0 : 6.0);
    }
    
    public boolean isCompact() {
        return this.isCompact;
    }
    
    public ToggleRow2(final Friend friend, final ToggleBase toggleBase) {
        this(friend, toggleBase, true);
    }
}
