/**
 * The game's text renderer for the legacy rows.
 */
public class FontProvider {
    public static TextRenderer getFontRenderer() {
        return GameAccess.getTextRenderer();
    }
}
