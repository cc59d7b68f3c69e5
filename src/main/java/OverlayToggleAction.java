// The header's menu button opens or closes the home screen's options overlay.
class OverlayToggleAction implements Action {
    final HomeScreen owner;

    OverlayToggleAction(HomeScreen owner) {
        this.owner = owner;
    }

    @Override
    public void execute() {
        HomeScreen.toggleOverlayFor(this.owner);
    }
}
