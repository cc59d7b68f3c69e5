/** Receives the result of a panel action. */
public interface ResultHandler {
    void accept(Object result);
}
