/**
 * The module search window: a card per module, of every category, which a click switches on or
 * off, under a search field; Enter in the field, like the action button, shows only the cards
 * whose title holds the text.
 */
public class LobbyScreen extends DraggableWindow {
    private final ResetOnEnterField searchField;
    private final Button actionButton;

    public LobbyScreen() {
        super(LobbyScreen.class.getSimpleName(), false);
        this.setWidth(110.0D);
        this.searchField = new ResetOnEnterField(this, 32);
        this.searchField.setHeight(12.0D);
        this.actionButton = new Button("", false);
        this.actionButton.setHeight(12.0D);
        this.actionButton.setHandler(new Listener2() {
            @Override
            public void onEvent(int x, int y, int button) {
                LobbyScreen.this.rebuild();
            }
        });
        this.addItem(this.searchField);
        this.addItem(this.actionButton);
        this.rebuild();
    }

    public static Button getActionButton(LobbyScreen screen) {
        return screen.actionButton;
    }

    /**
     * One card per module whose title holds the search text.
     */
    private void rebuild() {
        GlowPanel cards = this.getItemPanel();
        for (Object child : new java.util.ArrayList<Object>(cards.getChildren())) {
            if (child != this.searchField && child != this.actionButton) {
                cards.removeChild((ColorScheme) child);
            }
        }
        String text = this.searchField.getTextBox().getDisplayText();
        String filter = text == null ? "" : text.toLowerCase();
        for (Object module : Client.instance.getModuleManager().getModules()) {
            ModuleEntry entry = new ModuleEntry((Module2) module);
            String title = entry.getTitle();
            if (filter.isEmpty() || title != null && title.toLowerCase().contains(filter)) {
                new SelectorCard(cards, this, entry);
            }
        }
        this.layout();
    }
}
