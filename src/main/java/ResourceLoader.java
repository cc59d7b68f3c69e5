import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Opens resources by name: from the class path first, then as a file.
 */
public class ResourceLoader {
    public static InputStream getResourceStream(String ref) {
        InputStream in = ResourceLoader.class.getClassLoader().getResourceAsStream(ref.startsWith("/") ? ref.substring(1) : ref);
        if (in == null) {
            File file = new File(ref);
            if (!file.isFile()) {
                throw new RuntimeException("Resource not found: " + ref);
            }
            try {
                in = new FileInputStream(file);
            } catch (IOException e) {
                throw new RuntimeException("Resource not readable: " + ref, e);
            }
        }
        return new BufferedInputStream(in);
    }
}
