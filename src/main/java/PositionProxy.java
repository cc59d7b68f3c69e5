public class PositionProxy extends ValueHolder2 {

    public PositionProxy(Object value) {
        super(value);
    }

    public TextPropertyAccessor getPosition(EntityProxy col) {
        return new TextPropertyAccessor(PositionCalls.getTransform(mappings.get().position, value, col.getValue()));
    }

    public void setTransform(EntityProxy target, double source, double radius, double distance, float scale, float range) {
        PositionCalls.setTransform(mappings.get().position, value, target.getValue(), source, radius, distance, scale, range);
    }

}
