import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * What steers the view and marks the world: the rotation controller at work, the route marker,
 * and the placement markers being shown.
 */
public class MarkerLayer {
    public static final MarkerLayer INSTANCE = new MarkerLayer();
    public static final MarkerLayer instance = INSTANCE;
    private final List renderables = new ArrayList();
    private RotationController controller;
    private RotationController marker;

    public void setController(RotationController controller) {
        this.controller = controller;
    }

    public RotationController get() {
        return this.controller;
    }

    public void setMarker(RotationController marker) {
        this.marker = marker;
    }

    public RotationController getMarker() {
        return this.marker;
    }

    /** Moves the view on by one tick of the rotation controller and of the route marker. */
    public void tick() {
        if (this.controller != null) {
            this.controller.update();
        }
        if (this.marker != null && this.marker != this.controller) {
            this.marker.update();
        }
    }

    /** Adds a marker; finished ones are dropped. */
    public void addRenderable(PlayerCamera renderable) {
        Iterator iterator = this.renderables.iterator();
        while (iterator.hasNext()) {
            if (((PlayerCamera) iterator.next()).isFinished()) {
                iterator.remove();
            }
        }
        this.renderables.add(renderable);
    }
}
