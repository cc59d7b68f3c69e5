// Scrolling the group lays its rows out again.
class GroupScrollHandler implements Action {
    final ScrollableGroup owner;

    GroupScrollHandler(ScrollableGroup owner) {
        this.owner = owner;
    }

    @Override
    public void execute() {
        this.owner.refreshState();
    }
}
