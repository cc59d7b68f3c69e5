// The panel's main button expands or collapses it.
class ShutdownAction implements Action {
    final CollapsiblePanel owner;

    ShutdownAction(CollapsiblePanel owner) {
        this.owner = owner;
    }

    @Override
    public void execute() {
        this.owner.toggle();
    }
}
