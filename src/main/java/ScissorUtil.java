public class ScissorUtil {
}
