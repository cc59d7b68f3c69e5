public class DisplayUtil {
}
