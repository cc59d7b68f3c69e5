/**
 * Platform's handler for a side mouse button going down (523): the high word of wParam says
 * which, 1 or 2, posted as buttons 3 and 4.
 */
class TimeLimitCheck implements RangeTest {

    @Override
    public boolean accepts(long wParam, long lParam) {
        int button = ((wParam >> 16) & 0xFFFF) == 2 ? 4 : 3;
        InputState mouse = Platform.getInstance().getConnection();
        mouse.setPosition(lParam);
        mouse.setButton(button, true);
        return new LimitOrChangeAction(-100 + button, true).dispatch();
    }
}
