import java.util.ArrayList;
import java.util.List;

/**
 * A friend's place in the world, drawn over the scene: the friend, the position, the marker's
 * size, and the ripples it sends out (see tick).
 */
public abstract class WorldMarker implements Path {
    private static final double EPSILON = 1.0E-4D;
    private final Friend friend;
    private double[] position;
    private double width;
    private double height;
    private final List<ProgressAnimation> animations = new ArrayList<>();
    private long lastRipple;
    private boolean disposed;

    protected WorldMarker(Friend friend, double[] position) {
        this.friend = friend;
        this.position = position.clone();
    }

    public abstract BlockPos getBlockPos();

    public abstract void drawBox();

    public abstract void render(boolean isCurrentPlayer);

    public Friend getFriend() {
        return this.friend;
    }

    public String getName() {
        return this.friend.getName();
    }

    /**
     * The colour of the friend's world, as RGB.
     */
    public int getColorValue() {
        return WorldColors.colorFor(this.friend.getWorldId()).getRGB();
    }

    public double getX() {
        return this.position[0];
    }

    public double getY() {
        return this.position[1];
    }

    public double getZ() {
        return this.position[2];
    }

    public void setPosition(double[] position) {
        this.position = position.clone();
    }

    @Override
    public double[] toArray() {
        return this.position.clone();
    }

    @Override
    public void update(double[] coords) {
        this.setPosition(coords);
    }

    @Override
    public boolean matches(double[] coords) {
        return coords != null && coords.length >= 3 && this.matches(coords[0], coords[1], coords[2]);
    }

    /**
     * Sends out a new ripple at once.
     */
    @Override
    public void advance() {
        this.animations.add(new ProgressAnimation(1.0D, 0.0D, 1.0D));
        this.lastRipple = System.currentTimeMillis();
    }

    /**
     * The marker is disposed, or it sent ripples and none of them is still running.
     */
    @Override
    public boolean isDone() {
        if (this.disposed) {
            return true;
        }
        if (this.lastRipple == 0L) {
            return false;
        }
        for (ProgressAnimation animation : this.animations) {
            if (!animation.isFinished()) {
                return false;
            }
        }
        return true;
    }

    /**
     * True when the given coordinates are this marker's position; a null one matches nothing.
     */
    public boolean matches(Double x, Double y, Double z) {
        return x != null && y != null && z != null && Math.abs(x - this.getX()) < EPSILON && Math.abs(y - this.getY()) < EPSILON && Math.abs(z - this.getZ()) < EPSILON;
    }

    public void setWidth(double width) {
        this.width = width;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    public void setWidth(int width) {
        this.setWidth((double) width);
    }

    public void setHeight(int height) {
        this.setHeight((double) height);
    }

    public List<ProgressAnimation> getAnimations() {
        return this.animations;
    }

    /**
     * Stops the marker: no more ripples, and the renderers skip it.
     */
    public void dispose() {
        this.disposed = true;
        this.animations.clear();
    }

    /**
     * Sends the first ripple at once; a friend's marker then sends one a second while it lives, the
     * player's own ping one more each time it is advanced.
     */
    public void tick() {
        long now = System.currentTimeMillis();
        boolean own = this.friend == Client.instance.getWorld().getLevel();
        if (!this.disposed && (this.lastRipple == 0L || !own && now - this.lastRipple >= 1000L)) {
            this.animations.add(new ProgressAnimation(1.0D, 0.0D, 1.0D));
            this.lastRipple = now;
        }
    }

    public void onUpdate(ShapeAccessor accessor) {
    }
}
