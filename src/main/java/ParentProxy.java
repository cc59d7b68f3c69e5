public class ParentProxy extends EntityProxy {

    public ParentProxy(Object value) {
        super(value);
    }

    public EntityProxy getParentRef() {
        return new EntityProxy(ParentCalls.getParentRef(mappings.get().parent, value));
    }

    public boolean isSet() {
        return ParentCalls.isSet(mappings.get().parent, value);
    }

}
