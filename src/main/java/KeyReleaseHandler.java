/**
 * Platform's handler for key-up messages (257, 261): wParam is the virtual-key code.
 */
class KeyReleaseHandler implements RangeTest {

    @Override
    public boolean accepts(long wParam, long lParam) {
        KeyStateTracker tracker = Platform.getInstance().getState();
        tracker.setKeyState((int) wParam, false);
        return tracker.isLatched();
    }
}
