/*
 * Search bar hosted by a ServerListPanel. paint lays out the children each frame: a clear icon
 * when the config is on, a clear button while text exists or a prompt label when it is empty, and
 * then the search field. applyText clears the owner's selection and pushes the field text to the
 * ServerListPanel registered with ModuleScreen. onInit hides the bar whenever a module is visible
 * and refreshes the host.
 */
import java.awt.Color;

public class SearchBox extends HostedPanel {
    private SearchField2 searchField;
    private TitleBox clearButton;
    private ServerListPanel owner;
    private Button5 promptLabel;
    private Button5 clearIcon;

    @Override
    public void paint() {
        this.owner.alignPosition();
        // With the config on, the icon is placed 18 wide at x + 3, coloured red, with a brighter
        // hover background while hovered.
        if (ModuleScreen.instance.config.isOn()) {
            this.clearIcon.setVisible(true);
            this.clearIcon.setX(this.getX() + 3.0D);
            this.clearIcon.setY(this.getY() + 1.0D);
            this.clearIcon.setWidth(18.0D);
            this.clearIcon.setHeight(this.getHeight());
            this.clearIcon.setFocusable(true);
            this.clearIcon.setHoverable(true);
            this.clearIcon.setColor(Color.RED);
            if (this.clearIcon.isHovered()) {
                this.clearIcon.setBackground(Colors.getHoverColor().brighter());
            } else {
                this.clearIcon.setBackground(Colors.getHoverColor());
            }
        } else {
            this.clearIcon.setVisible(false);
        }

        if (this.searchField.getText().length() > 0) {
            this.promptLabel.setVisible(false);
            this.clearButton.setVisible(true);
            // The clear button sits 20 in from the field's right edge; a field at x 30 with width
            // 85 puts it at x 95.
            this.clearButton.setX(this.searchField.getX() + this.searchField.getWidth() - 20.0D);
            this.clearButton.setY(this.getY() + 1.0D);
            this.clearButton.setWidth(15.0D);
            this.clearButton.setHeight(this.getHeight());
        } else {
            this.clearButton.setVisible(false);
            this.promptLabel.setVisible(true);
            // Placement checks isEnabled rather than visibility. Both this and the clear button
            // use the field's position and width from the previous frame, because the field is
            // resized only further down.
            this.promptLabel.setX(this.clearIcon.isEnabled() ? this.getX() + 5.0D + this.searchField.getWidth() : this.getX() - 5.0D + this.searchField.getWidth());
            this.promptLabel.setY(this.getY());
            this.promptLabel.setWidth(15.0D);
            this.promptLabel.setHeight(this.getHeight());
        }

        this.searchField.setFocusable(true);
        double fieldX = this.getX() + 6.0D;
        if (this.clearIcon.isEnabled()) {
            // With the icon enabled, the field starts 4 past the icon's right edge and a divider
            // is drawn 1 past it; a bar at x 100 gives icon 103 to 121, divider 122 and field 125.
            fieldX = this.clearIcon.getX() + this.clearIcon.getWidth() + 4.0D;
            ShapeRenderer.drawVerticalLine(this.clearIcon.getX() + this.clearIcon.getWidth() + 1.0D, this.getY() + 6.0D, 6.0D, 0.75F, new Color(100, 100, 100, 255));
        }

        this.searchField.setX(fieldX);
        this.searchField.setY(this.getY());
        // The width shrinks by 25 with the icon enabled, otherwise by 15.
        this.searchField.setWidth(this.clearIcon.isEnabled() ? this.getWidth() - 25.0D : this.getWidth() - 15.0D);
        this.searchField.setHeight(this.getHeight());
    }

    @Override
    public double getPreferredHeight() {
        return 16.0D;
    }

    @Override
    public void onInput(ItemSlot2 event) {
    }

    @Override
    public void update() {
    }

    @Override
    public void onFocusLost() {
    }

    @Override
    public void onInit() {
        if (ModuleScreen.hasVisibleModule()) {
            this.setVisible(false);
        } else {
            this.setVisible(true);
        }

        this.getHost().refresh();
    }

    public SearchBox(ServerListPanel owner) {
        super(owner);
        this.promptLabel = new Button5(Strings.get(4355), 0.9D);
        this.clearIcon = new CenteredIcon(Strings.get(4356));
        this.clearButton = new TitleBox(Strings.get(4357));
        this.searchField = new SearchField2(this);
        this.owner = owner;
        this.promptLabel.setAction(new FocusSearchAction(this));
        this.clearButton.setAction(new ClearSearchAction(this, owner));
        this.clearIcon.setAction(new RefreshTask(this));
        this.addChildren(this.promptLabel, this.clearButton, this.searchField, this.clearIcon);
    }

    public void applyText() {
        this.owner.setSelected(null);
        // The text goes to the module found by class, while the selection is cleared on the owner
        // passed in.
        ServerListPanel panel = (ServerListPanel) ModuleScreen.getModule(ServerListPanel.class);
        panel.setText(this.searchField.getText());
    }

    @Override
    public void setHeight(double height) {
        super.setHeight(height);
    }

    /**
     * Static accessors expose the private field and icon to other classes.
     */
    static SearchField2 searchFieldOf(SearchBox box) {
        return box.searchField;
    }

    static Button5 clearIconOf(SearchBox box) {
        return box.clearIcon;
    }

    public Button5 getClearIcon() {
        return this.clearIcon;
    }
}
