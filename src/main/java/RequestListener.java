/**
 * Told when a request to the licence server starts.
 */
public interface RequestListener {
    void onDefault();
}
