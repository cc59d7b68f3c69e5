/**
 * The screen size in GUI units.
 */
public class ScreenMetrics {
    public static int getScaledWidth() {
        return Minecraft.getScaledWidth();
    }

    public static int getScaledHeight() {
        return Minecraft.getScaledHeight();
    }
}
