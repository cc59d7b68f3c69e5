/**
 * A panel that a click elsewhere may close: unless pinned, remove hides and closes it.
 */
public interface Removable {
    boolean isEnabled();

    boolean isOpen();

    void setOpen(boolean open);

    boolean isPinned();

    void setVisible(boolean visible);

    void toggle();

    default boolean isKeptOpen() {
        return this.isPinned();
    }

    default void remove() {
        this.setOpen(false);
        this.setVisible(false);
    }
}
