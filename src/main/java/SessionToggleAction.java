// Switches a saved profile on or off; switching it on restores its state.
class SessionToggleAction implements Action {
    final DetailPanel2 owner;
    final UserSession session;

    SessionToggleAction(DetailPanel2 owner, UserSession session) {
        this.owner = owner;
        this.session = session;
    }

    @Override
    public void execute() {
        this.session.setActive(!this.session.isActive());
        if (this.session.isActive()) {
            this.session.restoreState();
        }
    }
}
