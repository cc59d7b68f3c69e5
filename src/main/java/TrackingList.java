/*
 * ArrayList that records each element passed to its add(Object) in the tracker's last field before
 * appending it.
 */
import java.util.ArrayList;

class TrackingList extends ArrayList {
	@Override
	public boolean add(final Object o) {
		tracker.last = o;
		return super.add(o);
	}

	final Callback2 tracker;

	TrackingList(final Callback2 delegate, final int size) {
		super(size);
		this.tracker = delegate;
	}
}
