/**
 * Platform's handler for a mouse button going down (513, 516, 519): the button is posted as
 * code -100 + button.
 */
class ThresholdFilter implements RangeTest {

    private final int button;

    ThresholdFilter(int button) {
        this.button = button;
    }

    @Override
    public boolean accepts(long wParam, long lParam) {
        InputState mouse = Platform.getInstance().getConnection();
        mouse.setPosition(lParam);
        mouse.setButton(button, true);
        return new LimitOrChangeAction(-100 + button, true).dispatch();
    }
}
