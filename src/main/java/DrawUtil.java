public class DrawUtil {
}
