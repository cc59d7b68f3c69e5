import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The experimental api may only be used by classes compiled as preview, whose class file minor
 * version is 0xFFFF.
 */
final class ApiChecks {
    private ApiChecks() {
    }

    static void register(Object visitor) {
        String resource = visitor.getClass().getName().replace('.', '/') + ".class";
        ClassLoader loader = visitor.getClass().getClassLoader();
        try (InputStream input = loader == null ? ClassLoader.getSystemResourceAsStream(resource) : loader.getResourceAsStream(resource)) {
            if (input == null) {
                throw new IllegalStateException("No class file for " + resource);
            }
            DataInputStream data = new DataInputStream(input);
            data.readInt();
            if (data.readUnsignedShort() != 65535) {
                throw new IllegalStateException("The experimental api can only be used by classes compiled with --enable-preview");
            }
        } catch (IOException e) {
            throw new IllegalStateException("No class file for " + resource, e);
        }
    }
}
