/**
 * Reaches the fonts: GUI text faces by scale through the GlyphCache, and the avatar textures by
 * name. DEFAULT is the default text alignment.
 */
public class Fonts {
    public static final int DEFAULT = Align.DEFAULT;
    public static final Fonts INSTANCE = new Fonts();
    private final GlyphCache glyphs = new GlyphCache();

    public FontRenderer2 getFont(double scale) {
        return this.glyphs.getScaledDefault(scale, false);
    }

    public FontRenderer2 getFont(double scale, boolean bold) {
        return bold ? this.glyphs.getScaledBold(scale, true) : this.glyphs.getScaledDefault(scale, false);
    }

    public FontRenderer2 getSerifFont(double scale) {
        return this.glyphs.getScaledSerif(scale, false);
    }

    public static TextureCache getDefaultFont() {
        return TextureCache.getInstance();
    }

    public static TextureCache getFont() {
        return TextureCache.getInstance();
    }
}
