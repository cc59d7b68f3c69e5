/**
 * Platform's handler for key-up messages (257, 261): wParam is the virtual-key code.
 */
class KeyReleaseHandler implements RangeTest {

    @Override
    public boolean accepts(long wParam, long lParam) {
        KeyStateTracker tracker = Platform.getInstance().getState();
        tracker.setKeyState((int) wParam, false);
        // The settings' key bindings and the modules' key handlers take it as a LimitRequest.
        boolean taken = new LimitOrChangeAction((int) wParam, false).dispatch();
        return tracker.isLatched() || taken;
    }
}
