/**
 * One recorded spot of a path: a copy of the entity placed where it was.
 */
public class TrackedModel {
    private final LayoutProxy model;

    public TrackedModel(LayoutProxy model) {
        this.model = model;
    }

    public static LayoutProxy getModel(TrackedModel path) {
        return path.model;
    }
}
