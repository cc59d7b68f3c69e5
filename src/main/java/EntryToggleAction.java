// The entry's name button switches the entry.
class EntryToggleAction implements Action {
    final MainMenuPanel owner;
    final AbstractEntry entry;

    EntryToggleAction(MainMenuPanel owner, AbstractEntry entry) {
        this.owner = owner;
        this.entry = entry;
    }

    @Override
    public void execute() {
        this.entry.setToggled(!this.entry.isToggled());
    }
}
