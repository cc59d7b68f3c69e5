public class HandleFactoryProxy extends ValueHolder2 {

    public HandleFactoryProxy(Object value) {
        super(value);
    }

    public static StateProxy getCurrentHandle() {
        return new StateProxy(mappings.get().handleFactory.getCurrent());
    }

    public static StateProxy getDefaultHandle() {
        return new StateProxy(mappings.get().handleFactory.getDefault());
    }

}
