public class RenderOps {
}
