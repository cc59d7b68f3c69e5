// Clicking the prompt puts the cursor into the search field.
class FocusSearchAction implements Action {
    final SearchBox owner;

    FocusSearchAction(SearchBox owner) {
        this.owner = owner;
    }

    @Override
    public void execute() {
        SearchBox.searchFieldOf(this.owner).setFocused(true);
    }
}
