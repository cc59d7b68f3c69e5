// The action button closes the screen once the typed text is valid.
class ServerStartListener implements Listener2 {
    final SearchPanel2 owner;

    ServerStartListener(SearchPanel2 owner) {
        this.owner = owner;
    }

    @Override
    public void onEvent(int mouseX, int mouseY, int button) {
        if (this.owner.queryField.isInputValid()) {
            this.owner.setVisible(false);
        }
    }
}
