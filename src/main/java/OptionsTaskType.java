public class OptionsTaskType extends Action2
{
    @Override
    public boolean dispatch()
    {
        // Always reports the disabled state, passing the stored value along unchanged.
        StateValueEvent event = new StateValueEvent(EventType.disabledState, value);
        return event.dispatch();
    }

    public OptionsTaskType(float value)
    {
        this.value = value;
    }

    private final float value;
}
