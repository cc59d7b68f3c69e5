public class ElementAccessor extends ValueWrapper {
    public ElementAccessor(Object value) {
        super(value);
    }

    public Object getElement(int index) {
        return application.getGame().elementOps.get(value, index);
    }
}
