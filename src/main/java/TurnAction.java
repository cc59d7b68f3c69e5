public class TurnAction extends Action2
{
    @Override
    public boolean dispatch()
    {
        // The processor receives whatever eventType the subclass constructor set.
        TurnProcessor processor = new TurnProcessor(this.eventType);
        return processor.dispatch();
    }

    public TurnAction()
    {
        ;
    }
}
