/*
 * Creates FontRenderer2 faces on demand and caches each in a concurrent map keyed by pixel size,
 * one map per font source: the byte arrays read in preloadGlyphs, a font named by string, and a
 * separate map for scaled serif faces. getGlyphBitmap picks the source from a ToolKind,
 * getDefaultGlyphs picks one from the edit mode, and the getScaled methods turn a scale factor
 * into a pixel size first. preloadGlyphs must run before the byte-backed getters, since it fills
 * the arrays they build faces from.
 */
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class GlyphCache {

    byte[] fontBytes2;
    byte[] fontBytes3;
    byte[] fontBytes;
    private final ConcurrentMap cache3;
    private final ConcurrentMap cache2;
    private final ConcurrentMap cache4;
    private final ConcurrentMap byteCache;
    private final ConcurrentMap cache5;
    private final ConcurrentMap cache6;

    private final String fontName = Strings.get(1126);

    private static String[] cachedNames;

    /**
     * Unlisted ToolKind values go through getDefaultGlyphs.
     */
    public FontRenderer2 getGlyphBitmap(ToolKind target, int size, boolean b) {
        switch (target) {
            case IGNORED -> { return getGlyphs16(size, b); }
            case GOOGLE -> { return getSerifGlyphs(size, b); }
            case NOTO -> { return getByteGlyphs(size); }
            default -> {return getDefaultGlyphs(size, b); }
        }
    }

    public void preloadGlyphs() {
        this.fontBytes2 = Client.loadBytes(Strings.get(1127));
        this.fontBytes3 = Client.loadBytes(Strings.get(1128));
        this.fontBytes = Client.loadBytes(Strings.get(1129));

        // Warms the caches; a size that is already built is just returned from its map.
        getGlyphs16(16, false);
        getGlyphs16(14, false);
        getGlyphs16(12, false);
        getGlyphs16(16, true);
        getGlyphs16(14, true);
        getGlyphs16(12, true);

        getGlyphs16(11, false);

        getGlyphBitmap(ToolKind.NOTO, 16, false);
        getGlyphBitmap(ToolKind.NOTO, 14, false);
        getGlyphBitmap(ToolKind.NOTO, 12, false);
        getGlyphBitmap(ToolKind.NOTO, 16, true);
        getGlyphBitmap(ToolKind.NOTO, 14, true);
        getGlyphBitmap(ToolKind.NOTO, 12, true);

        getSerifGlyphs(16, false);
        getSerifGlyphs(14, false);
        getSerifGlyphs(12, false);
        getSerifGlyphs(16, true);
        getSerifGlyphs(12, true);

        getGlyphs16(32, false);
        getGlyphs16(12, true);
        getGlyphs16(10, true);
        getGlyphs16(11, false);
        getGlyphs16(9, false);
    }

    private FontRenderer2 getGlyphs16(int size, boolean italic) {
        // Faces are cached by size only, so the flag does not affect which face is returned.
        if (!cache6.containsKey(size)) {
            FontRenderer2 face = new FontRenderer2(fontBytes3, size);
            cache6.put(size, face);
            return face;
        }
        return (FontRenderer2) cache6.get(size);
    }

    public FontRenderer2 getScaledGlyph(ToolKind type, float scale, boolean italic) {
        // The scale is applied to a 16-pixel base and truncated, then multiplied by the GUI scale
        // and truncated again: scale 1.5 with GUI scale 2 gives 24 and then 48.
        int px = (int)((int)(16 * scale) * Client.instance.getDisplay().getGuiScale());
        return getGlyphBitmap(type, px, italic);
    }

    static void ensureInitialized() {
        // Replaces cachedNames only when it is already set, using a fresh array of four nulls; a
        // null value stays null.
        if (getNamesArray() == null) return;
        setCachedNames(new String[4]);
    }

    private FontRenderer2 getByteGlyphs(int size) {
        if (!byteCache.containsKey(size)) {
            FontRenderer2 face = new FontRenderer2(fontBytes, size);
            byteCache.put(size, face);
            return face;
        }
        return (FontRenderer2) byteCache.get(size);
    }

    public FontRenderer2 getScaledDefault(double scale, boolean unused) {
        // Passes true as the flag whatever the second argument is.
        return getDefaultGlyphs((int)((int)(16 * scale) * Client.instance.getDisplay().getGuiScale()), true);
    }

    public FontRenderer2 getDefaultGlyph() {
        return getDefaultGlyphs(12, false);
    }

    public static String[] getNamesArray() {
        return cachedNames;
    }

    public GlyphCache() {
        this.cache3 = new ConcurrentHashMap();
        this.cache2 = new ConcurrentHashMap();
        this.cache4 = new ConcurrentHashMap();
        this.byteCache = new ConcurrentHashMap();
        this.cache5 = new ConcurrentHashMap();
        this.cache6 = new ConcurrentHashMap();

    }

    public FontRenderer2 getDefaultGlyphs(int size, boolean italic) {
        // With no ModuleScreen yet, or while it is in edit mode, the font manager's ToolKind
        // decides the face; otherwise the serif faces are used.
        if (ModuleScreen.instance == null || ModuleScreen.instance.isEditMode()) {
            return getGlyphBitmap(Client.instance.getGame().getFontManager().getToolKind(), size, italic);
        }
        else {
            return getSerifGlyphs(size, italic);
        }
    }

    public FontRenderer2 getScaledBold(double scale, boolean unused) {
        int px = (int)((int)(16 * scale) * Client.instance.getDisplay().getGuiScale());
        // Same pixel computation as getScaledGlyph, with the flag fixed to false.
        return getDefaultGlyphs(px, false);
    }

    private FontRenderer2 getSerifGlyphs(int size, boolean bold) {
        if (!cache5.containsKey(size)) {
            FontRenderer2 face = new FontRenderer2(Strings.get(1130), size);
            cache5.put(size, face);
            return face;
        }
        return (FontRenderer2) cache5.get(size);
    }

    public FontRenderer2 getScaledSerif(double scale, boolean unused1) {
        int px = (int)((int)(16 * scale) * Client.instance.getDisplay().getGuiScale());

        // Uses its own map, cache4, so these faces never collide with getSerifGlyphs entries of
        // the same size.
        if (!cache4.containsKey(px)) {
            FontRenderer2 face = new FontRenderer2(Strings.get(1132),px);
            cache4.put(px, face);
            return face;
        }

        return (FontRenderer2) cache4.get(px);
    }

    public FontRenderer2 getGlyphs16Default(boolean unused) {
        return getDefaultGlyphs(16, unused);
    }

    public FontRenderer2 getPlainGlyph() {
        return getGlyphs16Default(false);
    }

    public FontRenderer2 getScaledBoldDefault(double scale) {
        return getScaledBold(scale, true);
    }

    public static void setCachedNames(String[] cachedNames) {
        GlyphCache.cachedNames = cachedNames;
    }
}
