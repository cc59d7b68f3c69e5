public class SvgFigure {
    private final int type;
    private final SvgShape shape;
    private final SvgStyle style;
    private final SvgTransform transform;

    public SvgFigure(int type, SvgShape shape, SvgStyle style, SvgTransform transform) {
        this.type = type;
        this.shape = shape;
        this.style = style;
        this.transform = transform;
    }

    public int getType() {
        return this.type;
    }

    public SvgShape getShape() {
        return this.shape;
    }

    public SvgStyle getStyle() {
        return this.style;
    }

    public SvgTransform getTransform() {
        return this.transform;
    }
}
