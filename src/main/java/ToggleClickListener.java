// The popup's button opens it, or closes it when open (an enabled popup is closed).
class ToggleClickListener implements Listener2 {
    final ToggleButton2 owner;
    final ModuleScreen screen;

    ToggleClickListener(ToggleButton2 owner, ModuleScreen screen) {
        this.owner = owner;
        this.screen = screen;
    }

    @Override
    public void onEvent(int mouseX, int mouseY, int button) {
        boolean open = this.owner.isEnabled();
        this.owner.setEnabled(!open);
        ToggleButton2.setActive(this.owner, open);
    }
}
