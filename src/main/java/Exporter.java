/*
 * Writes a ColorImage in a named format to an output stream; implementations may throw
 * IOException.
 */
import java.io.IOException;
import java.io.OutputStream;

public interface Exporter {
    void export(ColorImage image, String format, OutputStream output, boolean success) throws IOException;
}
