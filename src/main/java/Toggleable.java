/**
 * Contract for objects that can be switched on and off and can report their current state.
 */
public interface Toggleable {

    void setEnabled(boolean flag);

    boolean isEnabled();
}
