// The clear button empties the search text and shows the whole list again.
class ClearSearchAction implements Action {
    final SearchBox owner;
    final ServerListPanel list;

    ClearSearchAction(SearchBox owner, ServerListPanel list) {
        this.owner = owner;
        this.list = list;
    }

    @Override
    public void execute() {
        SearchBox.searchFieldOf(this.owner).setText("");
        this.owner.applyText();
    }
}
