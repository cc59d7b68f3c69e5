import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL13;

/**
 * The game's renderer, GUI, sound and connection as the modules reach them: the light map switched
 * off around overlay drawing, the camera, the current screen, the scaled window size.
 */
public class GameRenderer extends ValueHolder2 {

    public GameRenderer(Object value) {
        super(value);
    }

    private HostGame game() {
        return (HostGame) value;
    }

    /** The light map lives on texture unit 1; overlays draw with it off. */
    public static void setLightmap(boolean on) {
        GL13.glActiveTexture(GL13.GL_TEXTURE1);
        if (on) {
            GL11.glEnable(GL11.GL_TEXTURE_2D);
        } else {
            GL11.glDisable(GL11.GL_TEXTURE_2D);
        }
        GL13.glActiveTexture(GL13.GL_TEXTURE0);
    }

    public void beginOverlay(double unit) {
        setLightmap(false);
    }

    public void endOverlay(double unit) {
        setLightmap(true);
    }

    /** Binds the game texture at that path (the status effect icon sheet); its art is not shipped, so a blank one. */
    public void renderIcon(String texture) {
        TextureCache.getInstance().getTexture(texture, 256).bind();
    }

    public CameraInterpolator getActiveCamera() {
        return new CameraInterpolator(game().cameraEntity);
    }

    public Object getScreen() {
        return game().screen;
    }

    public int getScaledWidth() {
        return game().getScaledWidth();
    }

    /** Opens the game's own screen with that id. */
    public void openScreen(int id) {
        game().displayScreen(new HostScreen("screen " + id, null));
    }

    public void setVolume(float volume) {
        game().settings.soundVolume = Math.max(0.0F, Math.min(1.0F, volume));
    }

    /** The multiplayer server the game is on, or null in single player. */
    public ServerData getCurrentServer() {
        return game().serverAddress == null ? null : new ServerData(game().serverAddress);
    }
}
