// Expands or collapses a DetailPanel; the expanded panel takes the host's focus.
class SideRowAction implements Action {
    final DetailPanel owner;
    final PanelHost host;
    final DetailPanel panel;
    final HudModule module;

    SideRowAction(DetailPanel owner, PanelHost host, DetailPanel panel, HudModule module) {
        this.owner = owner;
        this.host = host;
        this.panel = panel;
        this.module = module;
    }

    @Override
    public void execute() {
        boolean open = DetailPanel.setExpanded(this.owner, !DetailPanel.isExpanded(this.owner));
        DetailPanel.getRowA(this.owner).setVisible(open);
        DetailPanel.getRowD(this.owner).setVisible(open);
        DetailPanel.getRowC(this.owner).setVisible(open);
        DetailPanel.getRowF(this.owner).setVisible(open);
        if (DetailPanel.getRowB(this.owner) != null) {
            DetailPanel.getRowB(this.owner).setVisible(open);
        }
        if (!open) {
            DetailPanel.getRowE(this.owner).setVisible(false);
        }
        this.host.setFocused(open ? this.panel : null);
    }
}
