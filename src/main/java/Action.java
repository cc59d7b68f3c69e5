/**
 * Something a widget runs when it is used.
 */
public interface Action {
    void execute();

    default void trigger() {
        this.execute();
    }

    /**
     * The object the action works on, when it names one.
     */
    default Object getReceiver() {
        return null;
    }
}
