/**
 * A panel that lays out its contents again whenever it is reset.
 */
public class HighlightBox extends Clock {
    private Object renderContext;

    public HighlightBox(double width, double height) {
        super(width, height);
    }

    /**
     * The drawing context this panel was handed, if any.
     */
    public Object getRenderContext() {
        return this.renderContext;
    }

    public void setRenderContext(Object renderContext) {
        this.renderContext = renderContext;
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
