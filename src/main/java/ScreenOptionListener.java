// Moves the movable windows back to their default places.
class ScreenOptionListener implements Listener2 {
    final MenuPanel owner;
    final ModuleScreen screen;

    ScreenOptionListener(MenuPanel owner, ModuleScreen screen) {
        this.owner = owner;
        this.screen = screen;
    }

    @Override
    public void onEvent(int mouseX, int mouseY, int button) {
        this.screen.repositionWindows();
    }
}
