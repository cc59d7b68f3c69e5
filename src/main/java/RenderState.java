/**
 * A texture held by GL.
 */
public interface RenderState {
    void bind();

    void release();
}
