/**
 * The search row of the item list: a text field that opens on demand. It remembers where the
 * caret last stood, so typed text is filtered once per change.
 */
public class AccountPanel2 extends HostedPanel {
    private final SearchField2 menuPanel;
    private int selectedIndex;
    private boolean expanded;

    public AccountPanel2(BaseNode2 host) {
        super(host);
        this.menuPanel = new SearchField2(this);
        this.addChildren(this.menuPanel);
    }

    public static SearchField2 getMenuPanelOf(AccountPanel2 panel) {
        return panel.menuPanel;
    }

    public static int getSelectedIndexOf(AccountPanel2 panel) {
        return panel.selectedIndex;
    }

    public static void setSelectedIndexOf(AccountPanel2 panel, int index) {
        panel.selectedIndex = index;
    }

    public static void setExpandedFlag(AccountPanel2 panel, boolean expanded) {
        panel.setExpanded(expanded);
    }

    @Override
    public boolean isExpanded() {
        return this.expanded;
    }

    /**
     * Open, the field shows and takes the keyboard; closed, it hides.
     */
    @Override
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        this.menuPanel.setVisible(expanded);
        this.menuPanel.setFocused(expanded);
    }

    @Override
    public void layoutChildren() {
        this.menuPanel.setPosition(this.getX() + 2.0D, this.getY() + 2.0D);
        this.menuPanel.setWidth(this.getWidth() - 4.0D);
        this.menuPanel.setHeight(this.getHeight() - 4.0D);
    }
}
