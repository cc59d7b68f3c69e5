class ToggleFlightListener implements Listener2 {
    final ContainerGroup owner;

    @Override
    public void onEvent(int mouseX, int mouseY, int button) {
        // Any click flips the module screen's opening flag; position and button are ignored.
        ModuleScreen screen = (ModuleScreen)Client.instance.getModuleManager().getModule(ModuleScreen.class);
        screen.setOpening(!screen.isOpening());
    }

    ToggleFlightListener(ContainerGroup owner) {
        this.owner = owner;
    }
}
