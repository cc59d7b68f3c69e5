public class ClipboardUtil {
}
