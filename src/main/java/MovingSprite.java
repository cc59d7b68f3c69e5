import java.util.Iterator;

/** A living entity is drawn at x, y, z from the camera; radius is the partial tick. */
public class MovingSprite extends Action2 {
    private final EntityWrapper position;
    private final EntityRenderer renderer;
    private final double speedX;
    private final double speedY;
    private final double speedZ;
    private final float radius;

    public MovingSprite(EntityWrapper position, EntityRenderer renderer, double speedX, double speedY, double speedZ, float radius) {
        this.position = position;
        this.renderer = renderer;
        this.speedX = speedX;
        this.speedY = speedY;
        this.speedZ = speedZ;
        this.radius = radius;
    }

    public EntityWrapper getPosition() {
        return this.position;
    }

    public EntityRenderer getCenterPoint() {
        return this.renderer;
    }

    public double getSpeedX() {
        return this.speedX;
    }

    public double getSpeedY() {
        return this.speedY;
    }

    public double getSpeedZ() {
        return this.speedZ;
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
                module.onRenderLiving(this);
            }
        }

        return super.fire();
    }
}
