import java.util.Iterator;

// Expands every shown window that is not pinned.
class MenuOptionListener implements Listener2 {
    final MenuPanel owner;

    MenuOptionListener(MenuPanel owner) {
        this.owner = owner;
    }

    @Override
    public void onEvent(int mouseX, int mouseY, int button) {
        ModuleScreen screen = (ModuleScreen) Client.instance.getModuleManager().getModule(ModuleScreen.class);
        Iterator iterator = screen.getComponentsCopy().iterator();
        while (iterator.hasNext()) {
            DraggableWindow window = (DraggableWindow) iterator.next();
            if (window.isShown() && !window.isPinned() && window.isEnabled()) {
                window.setEnabled(false);
            }
        }
    }
}
