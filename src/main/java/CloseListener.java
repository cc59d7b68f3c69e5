class CloseListener implements Action {
    final DetailPanel2 owner;

    CloseListener(DetailPanel2 owner) {
        this.owner = owner;
    }

    /**
     * Closes the whole client, not only the owner panel.
     */
    @Override
    public void execute() {
        Client.instance.close();
    }
}
