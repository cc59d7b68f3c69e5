/**
 * Action held by a ColorPickerPanel: running it activates the ChannelPanel module found through
 * ModuleScreen, then refreshes the ChannelPanel it was built with; contains hit-tests a point
 * against that panel's bounds.
 */
class ClickHandler implements Action {
    final ColorPickerPanel owner;
    final ChannelPanel renderer;
    
    
    @Override
    public void execute() {
        ChannelPanel chatScreen = ((ChannelPanel) ModuleScreen.getModule(ChannelPanel.class));
        chatScreen.onActivated();
        renderer.refresh();
    }

    /** A click at the point lands on the panel this handler refreshes. */
    public boolean contains(java.awt.Point point) {
        return this.renderer.getBounds().contains(point.x, point.y);
    }

    ClickHandler(ColorPickerPanel colorPickerPanel, ChannelPanel channelPanel) {
        this.owner = colorPickerPanel;
        this.renderer = channelPanel;
    }
}
