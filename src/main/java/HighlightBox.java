/**
 * A panel that lays out its contents again whenever it is reset.
 */
public class HighlightBox extends Clock {
    public HighlightBox(double width, double height) {
        super(width, height);
    }

    @Override
    public void onReset() {
        this.layoutContents();
    }

    @Override
    public void refreshLayout() {
        this.onReset();
        super.refreshLayout();
    }
}
