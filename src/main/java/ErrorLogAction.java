// Writes the profile's description to the client log.
class ErrorLogAction implements Action {
    final DetailPanel2 owner;
    final UserSession session;

    ErrorLogAction(DetailPanel2 owner, UserSession session) {
        this.owner = owner;
        this.session = session;
    }

    @Override
    public void execute() {
        Log2.log(Level.INFO, this.session.describe());
    }
}
