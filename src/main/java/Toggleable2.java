/**
 * A legacy component with a second switch: a window's shown state, a slider's drag.
 */
public interface Toggleable2 {
    boolean isEnabled2();

    void setEnabled2(boolean enabled);
}
