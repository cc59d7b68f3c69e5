public class ValueProxy extends LabelAccessor {

    public ValueProxy(Object value) {
        super(value);
    }

    @Override
    public BoundsHolder getBounds() {
        return new BoundsHolder(ValueCalls.getBounds(mappings.get().valueEntry, value));
    }

    @Override
    public void setLabel(String label) {
        ValueCalls.setLabel(mappings.get().valueEntry, value, label);
    }

    public void setMinimum(double min) {
        ValueCalls.setMinimum(mappings.get().valueEntry, value, min);
    }

    public void setMaximum(double max) {
        ValueCalls.setMaximum(mappings.get().valueEntry, value, max);
    }

    public double getMinimumValue() {
        return ValueCalls.getMinimumValue(mappings.get().valueEntry, value);
    }

    public float getScale() {
        return ValueCalls.getScale(mappings.get().valueEntry, value);
    }

    public float getOffset() {
        return ValueCalls.getOffset(mappings.get().valueEntry, value);
    }

    public double getRatio() {
        return ValueCalls.getRatio(mappings.get().valueEntry, value);
    }

    public boolean isVisible() {
        return ValueCalls.isVisible(mappings.get().valueEntry, value);
    }

    public void setWidth(float v) {
        ValueCalls.setWidth(mappings.get().valueEntry, value, v);
    }

    public void setEnabledFlag(boolean e) {
        ValueCalls.setEnabledFlag(mappings.get().valueEntry, value, e);
    }

    public void setHeight(float v) {
        ValueCalls.setHeight(mappings.get().valueEntry, value, v);
    }

    public double getDelta() {
        return ValueCalls.getDelta(mappings.get().valueEntry, value);
    }

    public void setCount(int c) {
        ValueCalls.setCount(mappings.get().valueEntry, value, c);
    }

    public void setActive(boolean vis) {
        ValueCalls.setActive(mappings.get().valueEntry, value, vis);
    }

    public void setAngle(double a) {
        ValueCalls.setAngle(mappings.get().valueEntry, value, a);
    }

    public double getAngle() {
        return ValueCalls.getAngle(mappings.get().valueEntry, value);
    }

    public void setOpacity(double a) {
        ValueCalls.setOpacity(mappings.get().valueEntry, value, a);
    }

    public int getPriority() {
        return ValueCalls.getPriority(mappings.get().valueEntry, value);
    }

    public void setLocked(boolean lock) {
        ValueCalls.setLocked(mappings.get().valueEntry, value, lock);
    }

    public boolean isLocked() {
        return ValueCalls.isLocked(mappings.get().valueEntry, value);
    }

}
