/** A batch of text geometry the newer game versions fill and then draw. */
public class RenderBuffer extends ValueHolder2 {
    private boolean open = true;

    private RenderBuffer(Object bounds) {
        super(bounds);
    }

    public static RenderBuffer allocate(ValueHolder2 bounds) {
        return new RenderBuffer(bounds);
    }

    public static RenderBuffer begin(ValueHolder2 bounds) {
        return new RenderBuffer(bounds);
    }

    /** Draws what was put in and closes the batch. */
    public void finish() {
        if (this.open) {
            org.lwjgl.opengl.GL11.glFlush();
            this.open = false;
        }
    }

    public void release() {
        this.open = false;
    }
}
