import org.lwjgl.opengl.GL11;

/**
 * The client's fonts (the GlyphCache under the names its callers use), the GL flush and alpha,
 * and the views the tag renderer draws from.
 */
public class RenderManager extends GlyphCache {

    private final GameWindow gameWindow = new GameWindow();
    private final OutlineRenderer outlineRenderer = new OutlineRenderer();
    private final EntityRenderer entityRenderer = new EntityRenderer();
    private double alpha = 1.0D;
    private ToolKind toolKind = ToolKind.NOTO;

    public FontRenderer2 getFont() {
        return getDefaultGlyph();
    }

    public FontRenderer2 getFont(double scale) {
        return getScaledBoldDefault(scale);
    }

    public FontRenderer2 getFont(double scale, boolean shadow) {
        return getScaledBold(scale, shadow);
    }

    public FontRenderer2 getFont(ToolKind kind, int size, boolean italic) {
        return getGlyphBitmap(kind, size, italic);
    }

    public FontRenderer2 getFont(ToolKind kind, float scale, boolean italic) {
        return getScaledGlyph(kind, scale, italic);
    }

    public FontRenderer2 createFont(double scale, boolean shadow) {
        return getScaledBold(scale, shadow);
    }

    public FontRenderer2 createFont(ToolKind kind, float scale, boolean antiAlias) {
        return getScaledGlyph(kind, scale, antiAlias);
    }

    public FontRenderer2 getFontRenderer() {
        return getPlainGlyph();
    }

    public FontRenderer2 getFontRenderer(double scale) {
        return getScaledBoldDefault(scale);
    }

    public FontRenderer2 getFontRenderer(double scale, boolean shadow) {
        return getScaledBold(scale, shadow);
    }

    public FontRenderer2 getScaledFontRenderer(double scale) {
        return getScaledBoldDefault(scale);
    }

    public FontRenderer2 getScaledFont(double scale) {
        return getScaledBoldDefault(scale);
    }

    public FontRenderer2 getScaledFont(double scale, boolean shadow) {
        return getScaledBold(scale, shadow);
    }

    public FontRenderer2 getDefaultFont() {
        return getDefaultGlyph();
    }

    /** The family the GUI's text is drawn in. */
    public ToolKind getToolKind() {
        return toolKind;
    }

    /** The GUI's text colour: the theme colour. */
    public int getTextColor() {
        return Client.instance.getGui().theme.getColor().getRGB();
    }

    /** Hands the queued GL commands to the driver. */
    public void flush() {
        GL11.glFlush();
    }

    /** Tints what is drawn next; with reset the colour goes back to opaque white. */
    public void setAlpha(double alpha, boolean reset) {
        this.alpha = reset ? 1.0D : alpha;
        GL11.glColor4d(1.0D, 1.0D, 1.0D, this.alpha);
    }

    public NetworkManager getNetwork() {
        return Client.instance.getNetworkManager();
    }

    public GameWindow getGameWindow() {
        return gameWindow;
    }

    public OutlineRenderer getOutlineRenderer() {
        return outlineRenderer;
    }

    public EntityRenderer getEntityRenderer() {
        return entityRenderer;
    }
}
