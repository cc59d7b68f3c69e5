// Collapses the panel and gives the host's focus back.
class SecondaryButtonAction implements Action {
    final DetailPanel owner;
    final PanelHost host;

    SecondaryButtonAction(DetailPanel owner, PanelHost host) {
        this.owner = owner;
        this.host = host;
    }

    @Override
    public void execute() {
        if (DetailPanel.isExpanded(this.owner) && DetailPanel.getSideRow(this.owner) != null) {
            DetailPanel.getSideRow(this.owner).performClick();
        }
        this.host.setFocused(null);
    }
}
