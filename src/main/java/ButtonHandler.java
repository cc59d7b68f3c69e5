/**
 * Clicking a window's name in the options menu shows or hides the window.
 */
class ButtonHandler implements Listener2 {

    final WorldScene owner;

    ButtonHandler(WorldScene owner) {
        this.owner = owner;
    }

    @Override
    public void onEvent(int mouseX, int mouseY, int button) {
        DraggableWindow window = owner.getSession();
        window.setEnabled(!window.isEnabled());
    }
}
