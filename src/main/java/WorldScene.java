/**
 * Expandable panel standing for a draggable window: it takes the window's title and entries, is 15
 * wide, gets a label handler and a ModuleAction entry, and always reports itself closable.
 */
public class WorldScene extends ExpandablePanel {

    private final DraggableWindow session;

    @Override
    public void refresh() {
        super.refresh();
        ModuleScreen moduleScreen = (ModuleScreen) Client.instance.getScreens().getScreen(ModuleScreen.class);
    }

    public DraggableWindow getSession() {
        return session;
    }


    public WorldScene(DraggableWindow window) {
        super(window.getTitleLabel().getDisplayText(), window.getEntries());
        session = window;
        this.setWidth(15.0D);
        ModuleScreen moduleScreen = (ModuleScreen) Client.instance.getScreens().getScreen(ModuleScreen.class);


        getLabel().setHandler(new ButtonHandler(this));
        addEntry(new ModuleAction(this, moduleScreen, window));

        // Windows other than ThemePanel start expanded; expandable is then switched off in either
        // case.
        if (!(window instanceof ThemePanel)) {
            this.setExpanded(true);
        }
        this.setExpandable(false);
    }

    @Override
    public boolean isClosable() {
        return true;
    }
}
