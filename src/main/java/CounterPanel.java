// The home screen's floating panel: holds its list.
public class CounterPanel extends Clock {
    private final CounterList list = new CounterList();

    public CounterPanel() {
        super(104.0D, 64.0D);
        this.addChild(this.list);
    }

    public CounterList getList() {
        return this.list;
    }
}
