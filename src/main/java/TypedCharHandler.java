/**
 * Platform's handler for key-down messages (256, 260): wParam is the virtual-key code.
 */
class TypedCharHandler implements RangeTest {

    @Override
    public boolean accepts(long wParam, long lParam) {
        KeyStateTracker tracker = Platform.getInstance().getState();
        tracker.setKeyState((int) wParam, true);
        return tracker.isLatched();
    }
}
