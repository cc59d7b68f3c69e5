import java.util.Iterator;

/** An entity is being drawn by its renderer; radius is the partial tick. */
public class SpriteEntity extends Action2 {
    private final Entity position;
    private final EntityRenderer renderer;
    private final float radius;

    public SpriteEntity(Entity position, EntityRenderer renderer, float radius) {
        this.position = position;
        this.renderer = renderer;
        this.radius = radius;
    }

    public Entity getPosition() {
        return this.position;
    }

    public EntityRenderer getCenterPoint() {
        return this.renderer;
    }

    public float getRadius() {
        return this.radius;
    }

    @Override
    public boolean fire() {
        Iterator iterator = Client.instance.getModuleManager().getModules().iterator();

        while (iterator.hasNext()) {
            Module2 module = (Module2) iterator.next();
            if (module.isEnabled()) {
                module.onRenderPre(this);
                module.onRenderWorld(this);
            }
        }

        return super.fire();
    }
}
