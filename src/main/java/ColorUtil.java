public class ColorUtil {
}
