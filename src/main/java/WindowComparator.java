import java.util.Comparator;

/**
 * Orders windows as they are read, top to bottom, then left to right.
 */
class WindowComparator implements Comparator {

    final GridArranger owner;

    WindowComparator(GridArranger owner) {
        this.owner = owner;
    }

    @Override
    public int compare(Object first, Object second) {
        DraggableWindow a = (DraggableWindow) first;
        DraggableWindow b = (DraggableWindow) second;
        int byY = Double.compare(a.getY(), b.getY());
        return byY != 0 ? byY : Double.compare(a.getX(), b.getX());
    }
}
