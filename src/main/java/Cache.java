import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * The friends' markers shown in the world, one per friend, and the location requests still
 * waiting for an answer.
 */
public class Cache {
    public static final Cache instance = new Cache();
    public static final Set pathCache = Collections.synchronizedSet(new HashSet());
    private final List markers = new ArrayList();

    /** The friend's marker, or null. */
    public synchronized WorldMarker find(Friend friend) {
        for (Object marker : this.markers) {
            if (((WorldMarker) marker).getFriend() == friend) {
                return (WorldMarker) marker;
            }
        }
        return null;
    }

    /** Puts the marker in place of the one its friend had; null adds nothing. */
    public synchronized void add(WorldMarker marker) {
        if (marker == null) {
            return;
        }
        Iterator iterator = this.markers.iterator();
        while (iterator.hasNext()) {
            WorldMarker old = (WorldMarker) iterator.next();
            if (old.getFriend() == marker.getFriend()) {
                old.dispose();
                iterator.remove();
            }
        }
        this.markers.add(marker);
    }

    /** Drops every marker and pending request; new locations fill it again. */
    public synchronized void reload() {
        for (Object marker : this.markers) {
            ((WorldMarker) marker).dispose();
        }
        this.markers.clear();
        pathCache.clear();
    }
}
