public class LocationProxy extends ValueHolder2 {

    public LocationProxy(Object value) {
        super(value);
    }

    public void setLocation(LootRef loc) {
        mappings.get().location.set(value, loc.getValue());
    }

    public LootRef getLocation() {
        return new LootRef(mappings.get().location.get(value));
    }

    public void setIndex(int idx) {
        mappings.get().location.setInt(value, idx);
    }

    public int getIndex() {
        return mappings.get().location.getInt(value);
    }

}
