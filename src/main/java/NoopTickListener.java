class NoopTickListener implements Listener2 {
    final ToggleButton2 owner;
    final ModuleScreen player;

    NoopTickListener(ToggleButton2 owner, ModuleScreen player) {
        this.owner = owner;
        this.player = player;
    }

    /**
     * Ignores every event; owner and player are only stored.
     */
    @Override
    public void onEvent(int mouseX, int mouseY, int button) {
    }
}
