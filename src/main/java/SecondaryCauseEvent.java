public class SecondaryCauseEvent extends FlaggedEntity {
    public SecondaryCauseEvent(Object object) {
        // Created in EventType.enabledState; fire adds nothing to the base.
        super(object, EventType.enabledState);
    }

    @Override
    public boolean fire() {
        return super.fire();
    }
}
