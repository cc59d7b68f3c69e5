/**
 * The game window's size, in pixels and in GUI units.
 */
public class DisplayUtil {
    private static final Window WINDOW = new Window();

    /**
     * The game window, read live.
     */
    public static class Window {
        public int getWindowWidth() {
            return GameWrapper.getWidth();
        }

        public int getWindowHeight() {
            return GameWrapper.getHeight();
        }

        public int getScaledWidth() {
            return Minecraft.getScaledWidth();
        }

        public int getScaledHeight() {
            return Minecraft.getScaledHeight();
        }
    }

    public static Window getWindow() {
        return WINDOW;
    }

    public static int getScaledWidth() {
        return Minecraft.getScaledWidth();
    }

    public static int getScaledHeight() {
        return Minecraft.getScaledHeight();
    }
}
