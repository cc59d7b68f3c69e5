import java.util.ArrayList;

/**
 * The route module: where the player can stand and step, which hotbar slot holds the blocks, the
 * turn marker, and when to stop (at low health). The route behaviour asks it each tick.
 */
public class BlockSelector extends Module2 {

    // The eight directions by number, as the route names its sides: 1-4 straight, 5-8 diagonal.
    private static final int[][] STEPS = {{0, 0}, {0, 1}, {-1, 0}, {0, -1}, {1, 0}, {-1, 1}, {-1, -1}, {1, -1}, {1, 1}};
    private static final long KEEP_MILLIS = 3000L;

    private final BooleanSetting limitEnabled = BooleanSetting.create(this, "Stop at low health", true);
    private final SliderSetting2 limit = SliderSetting2.createSliderWithText(this, "Health", "Health", "", 1.0, 6.0, 20.0, "");
    private final ArrayList<double[]> path = new ArrayList<>();
    private RotationController marker;
    private int side = 1;
    private boolean running;

    public BlockSelector() {
        super("Route", 0, Category.BLACK);
        addSettings(limitEnabled, limit);
    }

    public boolean hasLimit() {
        return limitEnabled.getValue();
    }

    public float getLimit() {
        return limit.getValue6().floatValue();
    }

    /** The height of the block under the player's feet. */
    public double getGroundY(LabelAccessor player) {
        return Math.floor(new EntityProxy(player.getValue()).getY()) - 1.0D;
    }

    /** True when a solid block is at the point. */
    public boolean isValid(double[] point) {
        World world = Minecraft.getWorld();
        return point != null && world.isPresent() && !world.getCollisions(point[0], point[1], point[2]).isEmpty();
    }

    /** True when nothing solid is at the point. */
    public boolean isClear(double x, double y, double z) {
        return !isValid(new double[]{x, y, z});
    }

    /** Blocks can be placed only with an item in hand. */
    public boolean isAllowed(ItemStack held) {
        return held != null && !held.isEmpty();
    }

    public int getSide() {
        return side;
    }

    /** The point n blocks away in the numbered direction. */
    public double[] shift(double[] origin, int n, int direction) {
        int[] step = STEPS[direction >= 0 && direction < STEPS.length ? direction : 0];
        return new double[]{origin[0] + step[0] * n, origin[1], origin[2] + step[1] * n};
    }

    /** Sets the turn toward the angles; the wider the radius, the faster it turns. */
    public void createMarker(float[] angles, float radius) {
        marker = new RotationController(angles[0], angles[1]);
        marker.setSpeed(radius);
        marker.setActive(true);
        running = true;
    }

    /** How far the player's view is from the yaw, in degrees. */
    public double scoreAt(double time, double yaw) {
        LabelAccessor player = Minecraft.getPlayer();
        if (player.isEmpty()) {
            return 0.0D;
        }
        double diff = (yaw - player.getYaw()) % 360.0D;
        if (diff >= 180.0D) {
            diff -= 360.0D;
        }
        if (diff < -180.0D) {
            diff += 360.0D;
        }
        return Math.abs(diff);
    }

    /** True once the candidate point lies the sample distance beyond the origin. */
    public boolean checkProgress(double[] candidate, double[] origin, int direction, double sample, int count) {
        return candidate != null && RotationMath.distance(candidate[0], 0.0D, candidate[2], origin[0], 0.0D, origin[2]) >= sample || count > 20;
    }

    public double getOffset(int blocks) {
        return blocks * 0.5D;
    }

    public void clearPath() {
        path.clear();
        marker = null;
    }

    public void finish() {
        running = false;
        side = side % 8 + 1;
    }

    public void halt() {
        running = false;
        clearPath();
        KeyCodes.releaseMainSlots();
    }

    /** Drops the points older than three seconds; each point's last number is when it was seen. */
    public ArrayList pruneOld(ArrayList points) {
        long now = System.currentTimeMillis();
        ArrayList kept = new ArrayList();
        for (Object point : points) {
            double[] p = (double[]) point;
            if (p.length < 4 || now - (long) p[3] <= KEEP_MILLIS) {
                kept.add(p);
            }
        }
        return kept;
    }

    public int size(ArrayList points) {
        return points.size();
    }

    /** The selected hotbar slot, -1 without a player. */
    public int getCurrentIndex() {
        LabelAccessor player = Minecraft.getPlayer();
        return player.isEmpty() ? -1 : player.getInventory().getSelectedSlot();
    }

    /** The hotbar slot holding the same item as the stack, or -1. */
    public int findIndex(LabelAccessor player, ItemStack stack) {
        if (player.isEmpty() || stack == null || stack.isEmpty()) {
            return -1;
        }
        for (int slot = 0; slot < 9; slot++) {
            ItemStack held = player.getInventory().getStack(slot);
            if (!held.isEmpty() && held.getItem().equals(stack.getItem())) {
                return slot;
            }
        }
        return -1;
    }

    public void setIndex(int slot) {
        LabelAccessor player = Minecraft.getPlayer();
        if (player.isPresent() && slot >= 0 && slot < 9) {
            player.getInventory().setSelectedSlot(slot);
        }
    }
}
