// A render transform of the game; bound while it applies.
public class TransformHandle extends ValueHolder2 {

    public TransformHandle(Object value) {
        super(value);
    }

    public void bind() {
        GameValues.set(value, "bound", true);
    }

    public void unbind() {
        GameValues.set(value, "bound", false);
    }
}
