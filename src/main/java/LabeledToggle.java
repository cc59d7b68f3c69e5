// A labelled on/off switch of a filter entry; its enabled state is the switch's state.
public class LabeledToggle extends Button {

    public LabeledToggle(String label, double size) {
        super(label, true);
        setHeight(size);
    }

    /** The button that takes the clicks: the switch itself. */
    public Button getButton() {
        return this;
    }
}
