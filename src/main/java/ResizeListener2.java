/**
 * Told when a component of the click GUI is pressed.
 */
public interface ResizeListener2 {

    void onAction(ColorScheme source, int mouseX, int mouseY, int button);
}
