public class AlertTaskType extends Action2
{
    @Override
    public boolean dispatch()
    {
        StateValueEvent event = new StateValueEvent(EventType.enabledState, scale);
        return event.dispatch();
    }

    public AlertTaskType(float scale)
    {
        this.scale = scale;
    }

    private final float scale;
}
