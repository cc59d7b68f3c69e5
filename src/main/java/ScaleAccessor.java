/**
 * The GUI scale: window pixels per GUI unit.
 */
public class ScaleAccessor {
    public static float getScale() {
        return (float) GameWrapper.getWidth() / Math.max(1, Minecraft.getScaledWidth());
    }
}
