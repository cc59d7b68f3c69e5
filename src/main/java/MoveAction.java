import java.util.Collection;
import java.util.Iterator;

/**
 * Passed to each enabled module's onMove in the manager's order. All fields are final, so modules
 * cannot change its values through this class.
 */
public class MoveAction extends Action2
{
    public float getScale()
    {
        return scale;
    }

    public EntityProxy getSprite()
    {
        return sprite;
    }

    public MoveAction(HostedProxy host, RenderStateAccessor velocity, EntityProxy sprite, BlockId position, double duration, int steps, float scale)
    {
        super(host);
        this.velocity = velocity;
        this.sprite = sprite;
        this.position = position;
        this.duration = duration;
        this.steps = steps;
        this.scale = scale;
    }

    public BlockId getPosition()
    {
        return position;
    }

    public double getDuration()
    {
        return duration;
    }

    public RenderStateAccessor getVelocity()
    {
        return velocity;
    }

    public int getSteps()
    {
        return steps;
    }

    @Override
    public boolean dispatch()
    {
        Collection modules = Client.instance.getModuleManager().getModules();
        Iterator iterator = modules.iterator();

        while (iterator.hasNext() == true)
        {
            Module2 module = (Module2) iterator.next();
            boolean enabled = module.isEnabled() == true ? true : false;

            if (enabled)
            {
                module.onMove(this);
            }
        }

        // Returns the cancelled flag, so true means some module cancelled the move.
        return this.isCancelled();
    }

    private final RenderStateAccessor velocity;
    private final BlockId position;
    private final float scale;
    private final int steps;
    private final EntityProxy sprite;
    private final double duration;
}
