/**
 * Platform's handler for a side mouse button going up (524).
 */
class ScrollHandler implements RangeTest {

    @Override
    public boolean accepts(long wParam, long lParam) {
        int button = ((wParam >> 16) & 0xFFFF) == 2 ? 4 : 3;
        InputState mouse = Platform.getInstance().getConnection();
        mouse.setPosition(lParam);
        mouse.setButton(button, false);
        return new LimitOrChangeAction(-100 + button, false).dispatch();
    }
}
