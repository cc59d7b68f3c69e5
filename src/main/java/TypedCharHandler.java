/**
 * Platform's handler for key-down messages (256, 260): wParam is the virtual-key code.
 */
class TypedCharHandler implements RangeTest {

    @Override
    public boolean accepts(long wParam, long lParam) {
        KeyStateTracker tracker = Platform.getInstance().getState();
        tracker.setKeyState((int) wParam, true);
        // The settings' key bindings and the modules' key handlers take it as a LimitRequest.
        boolean taken = new LimitOrChangeAction((int) wParam, true).dispatch();
        return tracker.isLatched() || taken;
    }
}
