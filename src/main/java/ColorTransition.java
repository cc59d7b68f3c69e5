/**
 * The colour getters read player coordinates: red is X, green is Z and blue is Y.
 */
public class ColorTransition extends Action2
{
    public double getRed()
    {
        return source.getPlayerX();
    }

    public double getGreen()
    {
        return source.getPlayerZ();
    }

    public EntityProxy getSprite()
    {
        return source.getPlayerPosition();
    }

    public double getBlue()
    {
        return source.getPlayerY();
    }

    public BufferProxy getPalette()
    {
        return source.getPlayerVector();
    }

    public ColorTransition(Wrapper source)
    {
        super(source);
        this.source = source;
    }

    @Override
    public boolean dispatch()
    {
        // Reports the cancellation of the TargetEvent it dispatches, not of this node.
        TargetEvent event = new TargetEvent(this.getSprite().getValue());
        event.dispatch();
        return event.isCancelled();
    }

    private final Wrapper source;
}
