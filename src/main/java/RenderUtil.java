public class RenderUtil {
}
