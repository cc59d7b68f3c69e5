// Stands in for the host game's living-entity renderer: draws an entity's model (a plain box) and
// fires the hooks the game fires inside it, for the game's own drawing and for a module's passes.
public class HostRenderer {

    /** The frame's render queue, which the name-tag hook carries. */
    private final Queue2 queue;

    public HostRenderer(Queue2 queue) {
        this.queue = queue;
    }

    /** Lightmap, hurt tint, model colour, model (in the current colour), armour layer, then the name tag. */
    public void doRender(HostEntity e, double x, double y, double z) {
        new ListEntity(new IndexedRenderer(this)).dispatch();
        if (e instanceof HostLiving && ((HostLiving) e).hurtTime > 0) {
            new RenderEvent().dispatch();
        }
        new TargetEvent(e).dispatch();
        HostMain.drawBox(e, x, y, z);
        new AlphaSprite(new Entity(e), new ArmorModel()).dispatch();
        if (!new EventRenderHand(new EntityProxy(e), x, y, z, queue).dispatch()) {
            new NamedEvent(e.name, e.name).dispatch();
        }
    }
}
