// A row of badges in a friend row, of the given width.
public class StatusIndicator extends Clock {

    public StatusIndicator(double width) {
        super(width, 10.0D);
    }
}
