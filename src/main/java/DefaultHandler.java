/**
 * Platform's handler for mouse moves (512): the pointer is kept, the game gets the message.
 */
class DefaultHandler implements RangeTest {

    @Override
    public boolean accepts(long wParam, long lParam) {
        Platform.getInstance().getConnection().setPosition(lParam);
        return false;
    }
}
