// The server panel's label shows or hides its server list.
class ServerPanelListener implements Listener2 {
    final MenuPanel owner;
    final ServerPanel panel;

    ServerPanelListener(MenuPanel owner, ServerPanel panel) {
        this.owner = owner;
        this.panel = panel;
    }

    @Override
    public void onEvent(int mouseX, int mouseY, int button) {
        this.panel.getListBox().setVisible(!this.panel.getListBox().isVisible());
    }
}
