/**
 * Platform's handler for character messages (258): wParam is the typed character. The client
 * keeps it from the game while its GUI is open.
 */
class PressHandler implements RangeTest {

    @Override
    public boolean accepts(long wParam, long lParam) {
        return ModuleScreen.instance != null && ModuleScreen.instance.isEnabled();
    }
}
