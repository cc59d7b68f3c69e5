/**
 * The drawing context handed through the framebuffers and renderers; the code passes it on
 * without reading anything from it.
 */
public class RenderContext {
}
