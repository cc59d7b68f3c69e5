/**
 * Non-interactive row whose TextListHud model, fetched once in the constructor, draws its entries
 * at the widget's position on each render. render then sizes the widget from the returned extent,
 * using width plus 2 and the exact height, so the bounds follow what was last drawn.
 */
public class StatusWidget extends LinkedRow {
    private TextListHud pingSource;

    @Override
    public void render() {
        Vector3 vector3;
        vector3 = this.pingSource.renderEntries(this.getX(), this.getY(), this.isIndicatorOn());
        this.setWidth(vector3.x + 2.0);
        this.setHeight(vector3.y);
    }

    @Override
    public double getHeight() {
        return super.getHeight();
    }

    static void initStatics() {
    }

    @Override
    public String getTitle() {
        return Strings.lookup(2565);
    }

    @Override
    public boolean isInteractive() {
        return false;
    }

    @Override
    public double getWidth() {
        return super.getWidth();
    }

    public StatusWidget() {
        super(TextListHud.class);
        this.pingSource = (TextListHud)this.getModel();
    }
}
