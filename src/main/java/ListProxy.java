public class ListProxy extends ValueHolder2 {

    public ListProxy(Object value) {
        super(value);
    }

    public static ListProxy[] getAll() {
        Object[] values = mappings.get().list.getAll();
        ListProxy[] entries = new ListProxy[values.length];
        for (int i = 0; i < values.length; i++) {
            entries[i] = new ListProxy(values[i]);
        }
        return entries;
    }

}
