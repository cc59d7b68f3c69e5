// A section button of the sub panel opens its widgets in a popup, replacing any open one.
class SubPanelAction implements Action {
    final CollapsiblePanel owner;
    final TextButton2 button;

    SubPanelAction(CollapsiblePanel owner, TextButton2 button) {
        this.owner = owner;
        this.button = button;
    }

    @Override
    public void execute() {
        if (CollapsiblePanel.getPopup(this.owner) != null) {
            ModuleScreen.removeChild(CollapsiblePanel.getPopup(this.owner));
            CollapsiblePanel.setPopup(this.owner, null);
        }
        Clock body = new Clock(this.owner.getWidth(), 0.0D);
        for (Object child : this.button.getChildList()) {
            body.addChild((Widget2) child);
        }
        CollapsiblePanel.setPopup(this.owner, (CenteredOverlay) ModuleScreen.createChild(this.owner, body, CenteredOverlay.class));
    }
}
