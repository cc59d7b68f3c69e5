import java.util.ArrayList;
import java.util.List;

/**
 * Tracks the players whose outlines are shown: the entity followed and its box, and the tracked
 * players' controls. It is ready once it follows an entity and has highlighted its tracking.
 */
public class OutlineRenderer {
    private final List tracked = new ArrayList();
    private Entity2 entity;
    private ShapeAccessor box;
    private TrackingData highlighted;

    public void reset() {
        this.entity = null;
        this.box = null;
        this.highlighted = null;
    }

    public void track(Entity2 entity, ShapeAccessor box) {
        this.entity = entity;
        this.box = box;
    }

    public boolean isReady() {
        return this.entity != null && this.highlighted != null;
    }

    public void highlight(TrackingData tracking) {
        this.highlighted = tracking;
    }

    public List getTracked() {
        return this.tracked;
    }
}
