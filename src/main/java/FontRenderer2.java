/**
 * A font face of one pixel size, from font file bytes or from a named face.
 */
public class FontRenderer2 extends FontRenderer {
    public FontRenderer2(byte[] fontBytes, int size) {
        super(loadFont(fontBytes, java.awt.Font.SANS_SERIF, size));
    }

    public FontRenderer2(String name, int size) {
        super(loadFont(null, name, size));
    }
}
