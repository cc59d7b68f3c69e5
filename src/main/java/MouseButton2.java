/**
 * The button of a press handed to a ClickHandler3.
 */
public enum MouseButton2 {
    LEFT_CLICK, RIGHT_CLICK
}
