// Owner of a set of ItemListPanel4 rows, one of which is selected.
public class ListSelector {
	private ItemListPanel4 selected;

	public ItemListPanel4 getSelected() {
		return this.selected;
	}

	public void select(ItemListPanel4 entry) {
		this.selected = entry;
	}
}
