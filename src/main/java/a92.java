/**
 * The game's mouse handler under its obfuscated name, as the later games' screen code calls it:
 * Method3897 hands out the handler, Method923 lets the mouse go.
 */
public class a92 {

    private static final a92 HANDLER = new a92();

    public static a92 Method3897() {
        return HANDLER;
    }

    public void Method923() {
        GameWrapper.showCursor();
    }
}
