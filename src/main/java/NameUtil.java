public class NameUtil {
}
