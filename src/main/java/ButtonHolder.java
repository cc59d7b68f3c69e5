/** A component whose text is the label of the button it holds. */
public interface ButtonHolder {
    Button getButton();
}
