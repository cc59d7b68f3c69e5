import org.lwjgl.input.Mouse;

// Static access to the game's window, screen, settings and cursor for the GUI.
public class GameWrapper {

    private static HostGame game() {
        return HostGame.get();
    }

    public static int getWidth() {
        return game().displayWidth;
    }

    public static int getHeight() {
        return game().displayHeight;
    }

    public static ValueHolder2 getScreenHolder() {
        return new ValueHolder2(game().screen);
    }

    public static GameOptions getGameSettings() {
        return Minecraft.getSettings();
    }

    public static Resolution getResolution() {
        return Client.instance.getResolution();
    }

    public static LabelAccessor getPlayer() {
        return Minecraft.getPlayer();
    }

    public static FontRenderer getFontRenderer() {
        return Minecraft.getFontRenderer();
    }

    public static boolean isWorldLoaded() {
        return game().world != null;
    }

    /** Frees the mouse for a screen. */
    public static void showCursor() {
        setGrabbed(false);
    }

    /** Takes the mouse back for looking around. */
    public static void grabCursor() {
        setGrabbed(true);
    }

    private static void setGrabbed(boolean grabbed) {
        game().cursorGrabbed = grabbed;
        if (Mouse.isCreated()) {
            Mouse.setGrabbed(grabbed);
        }
    }
}
