import java.nio.FloatBuffer;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

/**
 * Collects vertices between begin and end, then draws them in one call from a client-side
 * vertex array with the current colour and shader. 2D vertices get z 0.
 */
public class VertexBuilder {
    private final int mode;
    private FloatBuffer buffer = BufferUtils.createFloatBuffer(3 * 64);
    private int count;
    private boolean building;

    public VertexBuilder(int mode) {
        this.mode = mode;
    }

    public VertexBuilder() {
        this(GL11.GL_QUADS);
    }

    public void begin() {
        this.buffer.clear();
        this.count = 0;
        this.building = true;
    }

    public void vertex(double x, double y, double z) {
        if (!this.building) {
            this.begin();
        }
        if (this.buffer.remaining() < 3) {
            FloatBuffer larger = BufferUtils.createFloatBuffer(this.buffer.capacity() * 2);
            this.buffer.flip();
            larger.put(this.buffer);
            this.buffer = larger;
        }
        this.buffer.put((float) x).put((float) y).put((float) z);
        ++this.count;
    }

    public void addVertex(float x, float y) {
        this.vertex(x, y, 0.0D);
    }

    /**
     * Draws what was collected and starts empty again.
     */
    public void end() {
        this.building = false;
        if (this.count == 0) {
            return;
        }
        this.buffer.flip();
        GL11.glEnableClientState(GL11.GL_VERTEX_ARRAY);
        GL11.glVertexPointer(3, 0, this.buffer);
        GL11.glDrawArrays(this.mode, 0, this.count);
        GL11.glDisableClientState(GL11.GL_VERTEX_ARRAY);
        this.buffer.clear();
        this.count = 0;
    }
}
