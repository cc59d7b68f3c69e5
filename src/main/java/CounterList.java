// Scrolling list shown in the home screen's floating panel.
public class CounterList extends Clock {

    public CounterList() {
        super(100.0D, 60.0D);
    }
}
