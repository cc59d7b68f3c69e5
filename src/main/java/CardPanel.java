/**
 * Card widget that shows a title label and a subtitle line in one column, and switches between a
 * normal state and an editing state. In the normal state the edit panel of caller-supplied
 * children is visible and the view panel with its hint box is hidden; startEditing reverses this,
 * and resetEditing restores it. The editing flag set by those two methods also changes how
 * containsPoint claims points. paint moves the padded frame to the card's own position each frame,
 * and a static counter starts at 2 when the class loads.
 */
public class CardPanel extends HostedPanel {
    private PaddedBox2 cardFrame;
    private String subtitle;
    private ColumnPanel viewPanel;
    private String title;
    private boolean editing = false;

    private TitleBox hint;
    private ColumnPanel editPanel;
    private static int counter;
    private Button5 titleLabel;
    private Clock cardBody;
    private final TextLabelModule valueText;
    private Button5 menuButton;

    @Override
    public void render() {
        super.render();
    }


    public CardPanel(CollapsiblePanel parent, String title, String subtitle) {
        super(parent);
        this.hint = new TitleBox(Strings.get(5271), 1.5D);
        this.title = title;
        this.subtitle = subtitle;
        // The 8.0 taken off each dimension is twice the 4.0 padding given to the frame on the next
        // line; with HostedPanel's 110 by 20 preferred size the body is 102 by 12.
        this.cardBody = new Clock(this.getPreferredWidth() - 8.0D, this.getPreferredHeight() - 8.0D);
        this.cardFrame = new PaddedBox2(4.0D, this.cardBody);
        ColumnPanel column;
        (column = new ColumnPanel(90.0D)).addChild(this.titleLabel = new Button5(title));
        this.valueText = new TextLabelModule(subtitle, 0.9D, Colors.accentColor);
        this.valueText.setTopMargin(0.0F);
        this.valueText.setYOffset(1.0F);
        column.addChild(new ScaledBoxModule(1.0D, 1.0D));
        column.addChild(this.valueText);
        this.editPanel = new ColumnPanel(60.0D);
        this.cardBody.addChild(column);
        this.cardBody.addChild(this.editPanel, Strings.get(5272));
        this.viewPanel = new ColumnPanel(10.0D);
        this.viewPanel.addChildren(new ScaledBoxModule(10.0D, 2.0D), this.hint);
        this.cardBody.addChild(this.viewPanel, Strings.get(5273));
        // Starting hidden matches editing = false, so a new card is in the normal state with the
        // edit panel showing.
        this.viewPanel.setVisible(false);
        this.addChildren(this.cardFrame);
        this.titleLabel.setBackground(Colors.highlightColor);
    }

    public TitleBox getHint() {
        return this.hint;
    }

    public static int getCounter() {
        return counter;
    }

    @Override
    public void paint() {
        this.cardFrame.setX(this.getX());
        this.cardFrame.setY(this.getY());
        this.cardFrame.refresh();
    }

    /**
     * Only the label texts change here; the title and subtitle fields keep their constructor
     * values, so resetEditing can put them back later.
     */
    public void startEditing(String value, boolean flag) {
        this.titleLabel.setText(Strings.get(5274));
        this.valueText.setText(value);
        this.viewPanel.setVisible(true);
        this.editPanel.setVisible(false);
        this.editing = true;
    }

    @Override
    public void update() {
    }

    public void setChildren(Widget2... children) {
        this.editPanel.removeAllChildren();
        // The last array element becomes menuButton and must be a Button5, or the cast throws
        // ClassCastException; an empty call sets it to null.
        this.editPanel.addChildren(children);
        // Header buttons arrive in reverse order of addition, so the first one added is last.
        this.menuButton = children.length > 0 ? (Button5) children[children.length - 1] : null;
    }

    public Button5 getMenuButton() {
        return this.menuButton;
    }

    public static void setCounter(int value) {
        counter = value;
    }

    @Override
    public boolean containsPoint(int x, int y) {
        // While editing, points over the title label or the edit panel are refused even inside the
        // card's bounds; otherwise any visible point counts, unlike HostedPanel, which also
        // refuses points over children.
        if (this.editing && (this.titleLabel.getVisibleBounds().contains(x, y) || this.editPanel.getVisibleBounds().contains(x, y))) {
            return false;
        }

        return this.getVisibleBounds().contains(x, y);
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    @Override
    public void onInput(ItemSlot2 event) {
    }

    public boolean isEditMode() {
        return this.editing;
    }

    public Button5 getTitleLabel() {
        return this.titleLabel;
    }

    @Override
    public void onInit() {
    }

    @Override
    public void onFocusLost() {
    }

    /**
     * Undoes startEditing: the original title and subtitle return, the view panel hides, and the
     * edit panel shows again.
     */
    public void resetEditing() {
        this.titleLabel.setText(this.title);
        this.valueText.setText(this.subtitle);
        this.viewPanel.setVisible(false);
        this.editPanel.setVisible(true);
        this.editing = false;
    }

    static {
        // The shared counter is 2 as soon as the class is loaded.
        setCounter(2);
    }
}
