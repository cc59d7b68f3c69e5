// The panel's toggle button opens or closes its sub panel.
class ToggleRowAction implements Action {
    final CollapsiblePanel owner;

    ToggleRowAction(CollapsiblePanel owner) {
        this.owner = owner;
    }

    @Override
    public void execute() {
        this.owner.toggleSubPanel();
    }
}
