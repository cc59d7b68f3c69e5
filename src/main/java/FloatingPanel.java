/** A window that floats over ModuleScreen's others and is laid out with them each frame. */
public class FloatingPanel extends DraggableWindow {

    public FloatingPanel(String title) {
        super(title, false);
    }
}
