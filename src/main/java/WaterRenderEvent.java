import java.util.Collection;
import java.util.Iterator;

/**
 * Passed to each enabled module's onWaterRender. scale is the only mutable field, so a module may
 * change it for modules visited later.
 */
public class WaterRenderEvent extends Action2
{
    @Override
    public boolean dispatch()
    {
        Collection modules = Client.instance.getModuleManager().getModules();
        Iterator iterator = modules.iterator();

        // Modules are visited in the manager's iteration order, and each sees changes made by
        // earlier ones.
        while (iterator.hasNext() == true)
        {
            Module2 module = (Module2) iterator.next();
            boolean enabled = module.isEnabled() == true ? true : false;

            if (enabled)
            {
                module.onWaterRender(this);
            }
        }

        // Returns the cancelled flag, so true means some module cancelled the event.
        return this.isCancelled();
    }

    public void setScale(float scale)
    {
        this.scale = scale;
    }

    /** The object this render pass belongs to; a handler flags it. */
    public HostedProxy getPointer()
    {
        return this.host;
    }

    public EntityProxy getSprite()
    {
        return sprite;
    }

    public RenderStateAccessor getVelocity()
    {
        return velocity;
    }

    public float getScale()
    {
        return scale;
    }

    public BlockId getPosition()
    {
        return position;
    }

    public WaterRenderEvent(HostedProxy host, RenderStateAccessor velocity, EntityProxy sprite, BlockId position, double duration, float scale)
    {
        super(host);
        this.velocity = velocity;
        this.sprite = sprite;
        this.position = position;
        this.duration = duration;
        this.scale = scale;
    }

    public double getDuration()
    {
        return duration;
    }

    private final EntityProxy sprite;
    private final BlockId position;
    private float scale;
    private final RenderStateAccessor velocity;
    private final double duration;
}
