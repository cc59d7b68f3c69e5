import java.util.ArrayList;
import java.util.List;

// Owner of a set of ItemListPanel4 rows, one of which is selected.
public class ListSelector {
	private final List<ItemListPanel4> entries = new ArrayList<>();
	private ItemListPanel4 selected;

	public ItemListPanel4 getSelected() {
		return this.selected;
	}

	public void select(ItemListPanel4 entry) {
		this.selected = entry;
	}

	/** The item list a new row starts with: empty, filled as games are added to it. */
	static List getNextIndex(ListSelector selector) {
		return new ArrayList();
	}

	static List getEntries(ListSelector selector) {
		return selector.entries;
	}

	static ItemListPanel4 getSelected(ListSelector selector) {
		return selector.selected;
	}

	static void setSelected(ListSelector selector, ItemListPanel4 entry) {
		selector.select(entry);
	}

	/** Keeps the selection on a listed row: a selected row no longer among the entries is dropped. */
	public void refresh() {
		if (this.selected != null && !this.entries.contains(this.selected)) {
			this.selected = null;
		}
	}
}
