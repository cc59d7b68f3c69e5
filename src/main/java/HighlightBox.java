/**
 * A panel that lays out its contents again whenever it is reset.
 */
public class HighlightBox extends Clock {
    private final RenderContext renderContext = new RenderContext();

    public HighlightBox(double width, double height) {
        super(width, height);
    }

    /**
     * The drawing context this panel hands its renderers.
     */
    public RenderContext getRenderContext() {
        return this.renderContext;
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
