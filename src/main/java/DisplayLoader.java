/**
 * What the host loads once the display has a GL context, and what it does when the display is
 * ready; the host hands it to DisplayBootstrap.
 */
public interface DisplayLoader {

    void load() throws Exception;

    void finish();
}
