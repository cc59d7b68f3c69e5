class ClickHandler implements Action {
    final ColorPickerPanel owner;
    final ChannelPanel renderer;
    
    
    /**
     * Activates the registered ChannelPanel module, then refreshes the panel given at
     * construction. owner is not read.
     */
    @Override
    public void execute() {
        ChannelPanel chatScreen = ((ChannelPanel) ModuleScreen.getModule(ChannelPanel.class));
        chatScreen.onActivated();
        renderer.refresh();
    }

    ClickHandler(ColorPickerPanel colorPickerPanel, ChannelPanel channelPanel) {
        this.owner = colorPickerPanel;
        this.renderer = channelPanel;
    }
}
