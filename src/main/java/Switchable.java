/**
 * A legacy row that is switched on and off and redraws its state.
 */
public interface Switchable {
    boolean isActive();

    void setActive(boolean active);

    void refresh();
}
