/**
 * Loads the client's resources once a GL context exists: the font faces.
 */
public class ResourceManager {

    private static final ResourceManager INSTANCE = new ResourceManager();

    public static ResourceManager getInstance() {
        return INSTANCE;
    }

    public void init() {
        Client.instance.getRenderer().preloadGlyphs();
    }
}
