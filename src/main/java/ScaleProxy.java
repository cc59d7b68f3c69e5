public class ScaleProxy extends ValueHolder2 {

    public ScaleProxy(Object value) {
        super(value);
    }

    public void setScale(float x, float y) {
        mappings.get().scale.setScale(value, x, y);
    }

    public void setAlpha(float a) {
        mappings.get().scale.setFloat(value, a);
    }

}
