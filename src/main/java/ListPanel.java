/**
 * Side panel listing the entries of one source (EntryListPanel3 lists a StatusRowPanel's items);
 * it starts closed.
 */
public class ListPanel extends BaseNode2 {
    private final Object rowSource;

    public ListPanel(Object rowSource) {
        this.rowSource = rowSource;
        setVisible(false);
        setEnabled(false);
    }

    public Object getRowSource() {
        return this.rowSource;
    }

    public Object getPanel() {
        return this.rowSource;
    }

    public void clearEntries() {
        clearChildren();
    }

    public void addElement(Widget2 entry) {
        addChild(entry);
    }
}
