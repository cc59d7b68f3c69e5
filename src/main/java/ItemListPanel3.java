/**
 * The item list window: a search row over the entries; the search shows only the entries whose
 * name holds the text.
 */
public class ItemListPanel3 extends BaseNode2 {
    private final AccountPanel2 search;

    public ItemListPanel3() {
        this.search = new AccountPanel2(this);
        this.setHeader(this.search);
        this.setWidth(120.0D);
        this.setViewHeight(160.0D);
    }

    public void refreshSearch() {
        String text = AccountPanel2.getMenuPanelOf(this.search).getText();
        String filter = text == null ? "" : text.toLowerCase();
        for (Widget2 child : this.getChildren()) {
            if (child != this.search) {
                String name = child.getName();
                child.setVisible(filter.isEmpty() || name != null && name.toLowerCase().contains(filter));
            }
        }
        this.requestRefresh();
    }
}
