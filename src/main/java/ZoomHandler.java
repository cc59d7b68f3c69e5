/**
 * Platform's handler for the mouse wheel (522): the high word of wParam is the signed turn, 120
 * a notch. The client keeps the wheel from the game while its GUI is open.
 */
class ZoomHandler implements RangeTest {

    @Override
    public boolean accepts(long wParam, long lParam) {
        Platform.getInstance().getConnection().addWheel((short) ((wParam >> 16) & 0xFFFF) / 120);
        return ModuleScreen.instance != null && ModuleScreen.instance.isEnabled();
    }
}
