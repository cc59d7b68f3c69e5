// Cancels editing: the module kept when editing began comes back.
class RebuiltPrimaryAction implements Action {
    final DetailPanel owner;

    RebuiltPrimaryAction(DetailPanel owner) {
        this.owner = owner;
    }

    @Override
    public void execute() {
        if (DetailPanel.getPendingModel(this.owner) != null) {
            DetailPanel.setModel(this.owner, DetailPanel.getPendingModel(this.owner));
        }
        this.owner.setEditing(false);
        DetailPanel.getHost(this.owner).accept(null);
    }
}
