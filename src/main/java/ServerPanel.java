/**
 * A module's panel in the click GUI: its title button switches the module on and off, and the
 * list box under it holds the widgets of the module's settings.
 */
public class ServerPanel extends GlowPanel {
    private final Module2 server;
    private final Button titleButton;
    private final ScrollableBox listBox;
    private boolean pinned;

    public ServerPanel(Module2 server) {
        super(false);
        this.server = server;
        this.titleButton = new Button(server != null ? server.getName() : "", false);
        this.titleButton.setConstraints(new Constraints(0.0D, 0.0D, Constraints.REMAINDER, 1, new Insets(0, 0, 0, 0)));
        this.titleButton.setHandler(new Listener2() {
            @Override
            public void onEvent(int x, int y, int button) {
                if (ServerPanel.this.server == null) {
                    return;
                }
                if (button == 0) {
                    ServerPanel.this.server.toggle();
                } else {
                    ServerPanel.this.listBox.setVisible(!ServerPanel.this.listBox.isShown());
                }
            }
        });
        this.listBox = new ScrollableBox(false);
        this.listBox.setConstraints(new Constraints(0.0D, 0.0D, Constraints.REMAINDER, 1, new Insets(1, 2, 0, 0)));
        this.listBox.setVisible(false);
        this.addChild(this.titleButton);
        this.addChild(this.listBox);
        if (server != null) {
            server.attachPanel(this);
        }
    }

    public static String getTitle(ServerPanel panel) {
        return panel.server != null ? panel.server.getName() : panel.titleButton.getLabel().getDisplayText();
    }

    public Module2 getServer() {
        return this.server;
    }

    public Button getTitleButton() {
        return this.titleButton;
    }

    public Button getLabel() {
        return this.titleButton;
    }

    public ScrollableBox getListBox() {
        return this.listBox;
    }

    public void setTitle(String title) {
        this.titleButton.setText(title);
    }

    public boolean isPinned() {
        return this.pinned;
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    public void addSettingWidget(ColorScheme widget) {
        this.listBox.addContent(widget);
    }

    /**
     * The module's health for the panel's snapshot: 1 while it is on, 0 while off.
     */
    public double getHealth() {
        return this.server != null && this.server.isEnabled() ? 1.0D : 0.0D;
    }

    @Override
    public void setHeight(double height) {
        super.setHeight(height);
        this.titleButton.setHeight(height);
    }

    @Override
    public void setWidth(double width) {
        super.setWidth(width);
        this.titleButton.setWidth(width);
        this.listBox.setWidth(width);
    }

    @Override
    public double getHeight() {
        return this.titleButton.getHeight() + (this.listBox.isShown() ? this.listBox.getHeight() + 1.0D : 0.0D);
    }
}
