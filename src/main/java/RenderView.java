public class RenderView {
}
