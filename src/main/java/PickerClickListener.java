/** Opens or closes the colour picker when its label is clicked. */
public class PickerClickListener implements Action {
    final ColorPickerModule owner;

    PickerClickListener(ColorPickerModule owner) {
        this.owner = owner;
    }

    @Override
    public void execute() {
        ColorPickerModule.setExpanded(this.owner, !ColorPickerModule.isExpanded(this.owner));
    }
}
