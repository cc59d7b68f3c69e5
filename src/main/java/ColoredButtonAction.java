// Resets the module to a fresh one with the same key and hands it back to the host.
class ColoredButtonAction implements Action {
    final DetailPanel owner;
    final HudModule module;
    final PanelHost host;

    ColoredButtonAction(DetailPanel owner, HudModule module, PanelHost host) {
        this.owner = owner;
        this.module = module;
        this.host = host;
    }

    @Override
    public void execute() {
        Client.instance.getRegistry().register(DetailPanel.setModel(this.owner, new HudModule(this.module.getKey())));
        this.host.accept(DetailPanel.readModel(this.owner));
    }
}
