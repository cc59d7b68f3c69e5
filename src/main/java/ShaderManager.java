/**
 * Compiles the GUI's shaders once a GL context exists.
 */
public class ShaderManager {

    private static final ShaderManager INSTANCE = new ShaderManager();
    private boolean ready;

    public static ShaderManager getInstance() {
        return INSTANCE;
    }

    public synchronized void init() {
        if (!ready) {
            ShapeRenderer.initShaders();
            ready = true;
        }
    }
}
