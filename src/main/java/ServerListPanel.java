/**
 * The server list window: a search box over the list; the search text filters the entries by
 * name, and one entry may be selected. It keeps to the top middle of the screen.
 */
public class ServerListPanel extends BaseNode2 {
    private final SearchBox searchBox;
    private Object selected;

    public ServerListPanel() {
        this.searchBox = new SearchBox(this);
        this.setHeader(this.searchBox);
        this.setWidth(160.0D);
        this.setViewHeight(180.0D);
    }

    public void setSelected(Object selected) {
        this.selected = selected;
    }

    /**
     * The search text: entries whose name does not contain it are hidden.
     */
    @Override
    public void setText(String text) {
        super.setText(text);
        String filter = text == null ? "" : text.toLowerCase();
        for (Widget2 child : this.getChildren()) {
            if (child != this.searchBox) {
                String name = child.getName();
                child.setVisible(filter.isEmpty() || name != null && name.toLowerCase().contains(filter));
            }
        }
        this.requestRefresh();
    }

    /**
     * Centres the panel at the top of the screen.
     */
    public void alignPosition() {
        this.setPosition((Minecraft.getScaledWidth() - this.getWidth()) / 2.0D, 10.0D);
    }
}
