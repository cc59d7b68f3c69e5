/*
 * Creates the LWJGL display embedded in the launcher's canvas. It then loads the resource manager,
 * the shader manager and the loader's own resources, gives focus to the canvas and tells the
 * loader it is done.
 */
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.PixelFormat;

public class DisplayBootstrap {

    final Launcher host;
    private DisplayLoader loader;

    /**
     * The fourth PixelFormat argument is the sample count: 8 when antialiasing is on, otherwise 0.
     */
    private void createDisplay() throws Exception {
        Display.create(new PixelFormat(8, 8, 0, Graphics2.antialiasing ? 8 : 0));
        host.displayCreated = true;
    }

    public void startDisplay() throws Exception {
        // The parent canvas is set before create so that the display opens inside it.
        Display.setParent(host.canvas);
        Display.setVSyncEnabled(true);
        createDisplay();
        loadResources();
        host.canvas.requestFocus();
        loader.finish();
    }


    public DisplayBootstrap(Launcher launcher, DisplayLoader loader) {
        host = launcher;
        this.loader = loader;
    }


    protected void loadResources() {
        try {
            ResourceManager.getInstance().init();
            ShaderManager.getInstance().init();
            loader.load();
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    /**
     * Throws any Throwable, checked or not, without wrapping it; the declared RuntimeException
     * return type only lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
