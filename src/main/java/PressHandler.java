/**
 * Platform's handler for character messages (258): wParam is the typed character, the key that
 * typed it the last one down. While the client's GUI is open the character goes to its windows
 * and widgets, topmost first, and is kept from the game.
 */
class PressHandler implements RangeTest {

    @Override
    public boolean accepts(long wParam, long lParam) {
        ModuleScreen screen = ModuleScreen.instance;
        if (screen == null || !screen.isEnabled()) {
            return false;
        }
        char typed = (char) wParam;
        int keyCode = Platform.getInstance().getState().getLastKey();
        java.util.List windows = screen.getComponentsCopy();
        java.util.Collections.reverse(windows);
        for (Object window : windows) {
            if (((BaseComponent) window).isKeyPressed(typed, keyCode)) {
                return true;
            }
        }
        for (Object node : ModuleScreen.getModules()) {
            if (node instanceof Widget && ((Widget) node).onKeyTyped(typed, keyCode)) {
                return true;
            }
        }
        return true;
    }
}
