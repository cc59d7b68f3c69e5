public class DisabledTurnAction extends TurnAction
{
    @Override
    public boolean dispatch()
    {
        return super.dispatch();
    }

    public DisabledTurnAction()
    {
        // The only difference from TurnAction is the event type handed to TurnProcessor.
        this.eventType = EventType.disabledState;
    }
}
