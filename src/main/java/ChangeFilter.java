/**
 * Platform's handler for a mouse button going up (514, 517, 520).
 */
class ChangeFilter implements RangeTest {

    private final int button;

    ChangeFilter(int button) {
        this.button = button;
    }

    @Override
    public boolean accepts(long wParam, long lParam) {
        InputState mouse = Platform.getInstance().getConnection();
        mouse.setPosition(lParam);
        mouse.setButton(button, false);
        return new LimitOrChangeAction(-100 + button, false).dispatch();
    }
}
