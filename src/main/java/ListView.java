/**
 * A scrolling list of rows fed by a source of server events; rows go into its scroll pane.
 */
public class ListView extends Widget2 {
    private final Subscriber source;
    private final Clock scrollPane = new Clock(100.0D, 80.0D);

    public ListView(Subscriber source) {
        this.source = source;
        this.addChild(this.scrollPane);
    }

    public Clock getScrollPane() {
        return this.scrollPane;
    }

    public ListView getContent() {
        return this;
    }

    public void addRow(Widget2 row) {
        this.scrollPane.addChild(row);
    }

    @Override
    public double getWidth() {
        return this.scrollPane.getWidth();
    }

    @Override
    public double getHeight() {
        return this.scrollPane.getViewHeight();
    }

    @Override
    public void setX(double x) {
        super.setX(x);
        this.scrollPane.setX(x);
    }

    @Override
    public void setY(double y) {
        super.setY(y);
        this.scrollPane.setY(y);
    }
}
