import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * Connection whose content is the resource named by the URL's path, read whole on connect.
 */
class ByteArrayUrlConnection extends URLConnection {
    private final ResourceLoader loader;
    private byte[] content;

    ByteArrayUrlConnection(ResourceLoader loader, URL url) {
        super(url);
        this.loader = loader;
    }

    @Override
    public void connect() throws IOException {
        if (this.content == null) {
            try (InputStream in = ResourceLoader.getResourceStream(this.url.getPath())) {
                this.content = in.readAllBytes();
            }
            this.connected = true;
        }
    }

    @Override
    public InputStream getInputStream() throws IOException {
        this.connect();
        return new ByteArrayInputStream(this.content);
    }
}
