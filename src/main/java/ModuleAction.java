/**
 * The options menu's reset button for a window: shows it again and lays the panels out anew.
 */
class ModuleAction extends Button {

    final WorldScene owner;
    final ModuleScreen screen;
    final DraggableWindow window;

    ModuleAction(WorldScene owner, ModuleScreen screen, DraggableWindow window) {
        super("Reset", false);
        this.owner = owner;
        this.screen = screen;
        this.window = window;
        setHandler((x, y, button) -> {
            window.setEnabled(true);
            if (screen != null) {
                screen.layoutPanels();
            }
        });
    }
}
