import java.util.List;

/**
 * A legacy panel with a title button over an inner panel of entries; clicking the title opens
 * and closes the entries unless the panel is fixed. The toggle button shows while there are
 * entries.
 */
public class ExpandablePanel extends GlowPanel {
    private final Button label;
    private final Button toggleButton;
    private final GlowPanel innerPanel;
    private boolean expandable = true;
    private boolean active;

    public ExpandablePanel(String title, List entries) {
        super(false);
        this.label = new Button(title, false);
        this.label.setHeight(12.0D);
        this.label.setConstraints(new Constraints(0.0D, 0.0D, Constraints.REMAINDER, 1, new Insets(0, 0, 0, 0)));
        this.label.setHandler(new Listener2() {
            @Override
            public void onEvent(int x, int y, int button) {
                if (ExpandablePanel.this.expandable) {
                    ExpandablePanel.this.setExpanded(!ExpandablePanel.this.isExpanded());
                }
            }
        });
        this.toggleButton = new Button(false);
        this.toggleButton.setWidth(8.0D);
        this.toggleButton.setHeight(8.0D);
        this.innerPanel = new GlowPanel(false);
        this.innerPanel.setConstraints(new Constraints(0.0D, 0.0D, Constraints.REMAINDER, 1, new Insets(2, 0, 0, 0)));
        for (Object entry : entries) {
            if (entry instanceof ColorScheme) {
                this.innerPanel.addChild((ColorScheme) entry);
            }
        }
        this.addChild(this.label);
        this.addChild(this.innerPanel);
        this.toggleButton.setEnabled3(!entries.isEmpty());
    }

    public static GlowPanel getContainer(ExpandablePanel panel) {
        return panel.innerPanel;
    }

    /**
     * Shows or hides the entries after the panel was switched; the flag says it was on before.
     */
    public static void notifyStateChanged(ExpandablePanel panel, boolean wasEnabled) {
        panel.innerPanel.setEnabled3(!wasEnabled);
        refreshLayout(panel);
    }

    public static void refreshLayout(ExpandablePanel panel) {
        panel.layout();
        if (panel.getParentWidget() != null) {
            panel.getParentWidget().layout();
        }
    }

    public Button getLabel() {
        return this.label;
    }

    public Button getToggleButton() {
        return this.toggleButton;
    }

    public GlowPanel getInnerPanel() {
        return this.innerPanel;
    }

    public ExpandablePanel getHeader() {
        return this;
    }

    public void addEntry(ColorScheme entry) {
        this.innerPanel.addChild(entry);
        this.toggleButton.setEnabled3(true);
    }

    public void setExpandable(boolean expandable) {
        this.expandable = expandable;
    }

    public boolean isClosable() {
        return false;
    }

    public boolean isActive() {
        return this.active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    @Override
    public void setExpanded(boolean expanded) {
        super.setExpanded(expanded);
        this.innerPanel.setEnabled3(expanded);
    }

    @Override
    public double getHeight() {
        return this.label.getHeight() + (this.isExpanded() ? this.innerPanel.getHeight() + 2.0D : 0.0D);
    }
}
