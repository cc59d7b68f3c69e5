/**
 * One child with the given padding around it.
 */
public class PaddedBox2 extends Clock {
    private final double padding;
    private final Widget2 child;

    public PaddedBox2(double padding, Widget2 child) {
        super(child.getWidth() + padding * 2.0D, child.getHeight() + padding * 2.0D);
        this.padding = padding;
        this.child = child;
        this.setScrollable(false);
        this.addChild(child);
    }

    @Override
    public double getWidth() {
        return this.child.getWidth() + this.padding * 2.0D;
    }

    @Override
    public double getHeight() {
        return this.child.getHeight() + this.padding * 2.0D;
    }

    @Override
    public void refresh() {
        super.refresh();
        this.child.setPosition(this.getX() + this.padding, this.getY() + this.padding);
    }

    @Override
    public void setX(double x) {
        super.setX(x);
        this.child.setX(x + this.padding);
    }

    @Override
    public void setY(double y) {
        super.setY(y);
        this.child.setY(y + this.padding);
    }
}
