public class EnabledTurnAction extends TurnAction
{
    @Override
    public boolean dispatch()
    {
        return super.dispatch();
    }

    public EnabledTurnAction()
    {
        // The only difference from TurnAction is the event type handed to TurnProcessor.
        this.eventType = EventType.enabledState;
    }
}
