/**
 * A legacy component that takes the keyboard while focused.
 */
public interface Focusable {
    boolean isFocused();

    void setFocused(boolean focused);
}
