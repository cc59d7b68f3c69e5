// The name field of SearchPanel2: Enter presses the action button while the text is valid.
class QueryField extends TextInputField {
    final SearchPanel2 owner;

    QueryField(SearchPanel2 owner, int maxLength) {
        super(maxLength);
        this.owner = owner;
    }

    @Override
    public boolean onKeyTyped(char key, int keyCode) {
        // 13: Enter
        if (this.isFocused() && keyCode == 13) {
            if (SearchPanel2.getSearchPattern(this.owner).matcher(this.getInputBox().getDisplayText()).matches()) {
                SearchPanel2.getActionButton(this.owner).getHandler().onEvent(0, 0, 0);
            }
            return true;
        }
        return super.onKeyTyped(key, keyCode);
    }
}
