import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;

/**
 * The system clipboard.
 */
public class ClipboardUtil {
    public static void copy(String text) {
        StringSelection selection = new StringSelection(text);
        Toolkit.getDefaultToolkit().getSystemClipboard().setContents(selection, selection);
    }
}
