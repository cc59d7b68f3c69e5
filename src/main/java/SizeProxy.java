public class SizeProxy extends ValueHolder2 {

    public SizeProxy(Object value) {
        super(value);
    }

    public float getWidth() {
        return SizeCalls.getWidth(mappings.get().size, value);
    }

    public float getHeight() {
        return SizeCalls.getHeight(mappings.get().size, value);
    }

}
