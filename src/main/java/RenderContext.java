public class RenderContext {
}
