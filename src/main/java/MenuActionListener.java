import java.util.Iterator;

// Collapses every shown window that is not pinned.
class MenuActionListener implements Listener2 {
    final MenuPanel owner;

    MenuActionListener(MenuPanel owner) {
        this.owner = owner;
    }

    @Override
    public void onEvent(int mouseX, int mouseY, int button) {
        ModuleScreen screen = (ModuleScreen) Client.instance.getModuleManager().getModule(ModuleScreen.class);
        Iterator iterator = screen.getComponentsCopy().iterator();
        while (iterator.hasNext()) {
            DraggableWindow window = (DraggableWindow) iterator.next();
            if (window.isShown() && !window.isPinned() && !window.isEnabled()) {
                window.setEnabled(true);
            }
        }
    }
}
