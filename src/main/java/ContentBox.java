/**
 * A column of the given width as tall as its content; the second form pads one child on
 * every side.
 */
public class ContentBox extends ColumnPanel {
    private final double padding;

    public ContentBox(double width) {
        super(width);
        this.padding = 0.0D;
    }

    public ContentBox(int padding, Widget2 child) {
        super(child.getWidth() + padding * 2.0D);
        this.padding = padding;
        this.setPaddingX(padding);
        this.setPaddingY(padding);
        this.addChild(child);
    }

    @Override
    public double getContentWidth() {
        return this.getWidth() - this.padding * 2.0D;
    }

    @Override
    public double getContentHeight() {
        return this.getHeight() - this.padding * 2.0D;
    }

    @Override
    public double getHeight() {
        return super.getHeight() + this.padding * 2.0D;
    }
}
