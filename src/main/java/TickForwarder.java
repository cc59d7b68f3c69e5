/**
 * Action whose execute calls Outer.tick on the stored owner.
 */
class TickForwarder implements Action {
    final Outer owner;

    @Override
    public void execute() {
        Outer.tick(owner);
    }

    TickForwarder(Outer owner) {
        this.owner = owner;
    }
}
