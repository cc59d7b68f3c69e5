/** Opens or closes the colour picker when its label is clicked. */
public class PickerClickListener implements Callback {
    final ColorPickerModule owner;

    PickerClickListener(ColorPickerModule owner) {
        this.owner = owner;
    }

    @Override
    public void handle(ColorScheme scheme) {
        ColorPickerModule.setExpanded(this.owner, !ColorPickerModule.isExpanded(this.owner));
    }
}
