// The secondary range row follows the backdrop toggle.
class BackdropAction implements Action {
    final DetailPanel owner;
    final PanelHost host;

    BackdropAction(DetailPanel owner, PanelHost host) {
        this.owner = owner;
        this.host = host;
    }

    @Override
    public void execute() {
        DetailPanel.getRowE(this.owner).setVisible(DetailPanel.isExpanded(this.owner) && DetailPanel.getRowD(this.owner).getModel().getEnabled());
    }
}
