/*
 * Orders Map.Entry objects by their Integer values, ascending. A value that is not an Integer
 * fails with ClassCastException, and a null value fails with NullPointerException.
 */
import java.util.Comparator;
import java.util.Map;

class EntryValueComparator implements Comparator {
	/**
	 * 
	 * {@inheritDoc}.
	 * 
	 * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
	 */
	@Override
	public int compare(Object o1, Object o2) {
		return ((Integer) ((Map.Entry) o1).getValue()).compareTo((Integer) ((Map.Entry) o2).getValue());
	}

	final StackCounter owner;

	EntryValueComparator(StackCounter owner) {
		super();
		this.owner = owner;
	}
}
