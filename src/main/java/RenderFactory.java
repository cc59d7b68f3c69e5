import package0.GlColorSink;

public class RenderFactory {
    private static final GlColorSink instance = new GlColorSink();

    public static GlColorSink getInstance() {
        return instance;
    }
}
