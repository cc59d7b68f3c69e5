public class ParentProxy extends EntityProxy {

    public ParentProxy(Object value) {
        super(value);
    }

    public EntityProxy getParentRef() {
        return new EntityProxy(ParentCalls.getPointedEntity(mappings.get().parent, value));
    }

    public boolean isSet() {
        return ParentCalls.isPointingAtBlock(mappings.get().parent, value);
    }

}
