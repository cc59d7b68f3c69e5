public class GlHelper {
}
