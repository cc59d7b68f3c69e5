// Callback for this item
class ReleaseHandler extends StringOption {
    /**
     * Set on the first runCallbacks, so later calls return at once.
     */
    boolean done;
    final OptionsPanel owner5;

    @Override
    public void runCallbacks() {
        if (this.done) {
            return;
        }

        this.done = true;

        // An empty checkbox value is not passed to ChatPanel.updateStatus.
        if (!this.owner5.checkbox.getStringValue().equals("")) {
            ChatPanel.updateStatus(ModuleRegistry.statusPanel, this.owner5.checkbox.getStringValue());
        }

    }

    ReleaseHandler(OptionsPanel panel, Object object, String string) {
        super(object, string);
        this.owner5 = panel;
    }
}
