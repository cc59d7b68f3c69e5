// Starts editing: keeps the current module to return to and swaps in the editing buttons.
class PrimaryButtonAction implements Action {
    final DetailPanel owner;
    final HudModule module;

    PrimaryButtonAction(DetailPanel owner, HudModule module) {
        this.owner = owner;
        this.module = module;
    }

    @Override
    public void execute() {
        DetailPanel.setPendingModel(this.owner, this.module);
        this.owner.rebuildRows();
        this.owner.setEditing(true);
    }
}
