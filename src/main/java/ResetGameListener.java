// The reset button empties the query field.
class ResetGameListener implements Listener2 {
    final SearchPanel2 owner;

    ResetGameListener(SearchPanel2 owner) {
        this.owner = owner;
    }

    @Override
    public void onEvent(int mouseX, int mouseY, int button) {
        this.owner.queryField.getInputBox().setDisplayText("");
    }
}
