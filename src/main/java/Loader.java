/*
 * Contract for something that can be loaded, with failures reported as IOException, and that
 * exposes a label.
 */
import java.io.IOException;

public interface Loader
{
    void load() throws IOException;
    String getLabel();
}
