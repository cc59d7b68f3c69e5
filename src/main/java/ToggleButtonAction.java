// A click flips the button's state.
class ToggleButtonAction implements Action {
    final ToggleButtonPanel owner;

    ToggleButtonAction(ToggleButtonPanel owner) {
        this.owner = owner;
    }

    @Override
    public void execute() {
        ToggleButtonPanel.getStateOf(this.owner).toggle();
    }
}
