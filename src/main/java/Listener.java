/** Told when a setting's value changes. */
public interface Listener {
    void onChange();
}
