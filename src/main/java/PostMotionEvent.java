import java.util.Iterator;

public class PostMotionEvent extends Action2
{
    private double z;
    private double y;
    private double x;

    public PostMotionEvent(int type, double x, double y, double z) {
        // Sets the type field inherited from Action2.
        this.type = type;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double getY() {
        return this.y;
    }

    /**
     * Setters return this for chaining. A handler's change is seen by the enabled modules after
     * it.
     */
    public PostMotionEvent setZ(double z) {
        this.z = z;
        return this;
    }

    public double getX() {
        return this.x;
    }

    public PostMotionEvent setY(double y) {
        this.y = y;
        return this;
    }

    @Override
    public boolean fire() {
        // Only enabled modules receive onPostMotion, then the base fire runs.
        Iterator moduleIterator = Client.instance.getModuleManager().getModules().iterator();

        while(moduleIterator.hasNext()) {
            Module2 module = (Module2)moduleIterator.next();
            if(module.isEnabled()) {
                module.onPostMotion(this);
            }
        }

        return super.fire();
    }

    public PostMotionEvent setX(double x) {
        this.x = x;
        return this;
    }

    public double getZ() {
        return this.z;
    }
}
