public class LayoutProxy2 extends ValueHolder2 {

    public LayoutProxy2(Object value) {
        super(value);
    }

    public int getCount() {
        return LayoutCalls.getCount(mappings.get().layoutEntry, value);
    }

}
