/** Where the camera stood for the frame being drawn. */
public class RenderView extends ValueHolder2 {

    public RenderView(Object position) {
        super(position);
    }

    public Vec32 getScale() {
        return new Vec32(this.value);
    }
}
