/**
 * Receives the result a settings panel produced.
 */
public interface ResultListener {

    void onResult(Object result);
}
