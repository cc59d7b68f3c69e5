public class DualRefProxy extends BufferProxy {

    public DualRefProxy(Object value) {
        super(value);
    }

    public PrimaryRef getPrimary() {
        return new PrimaryRef(DualRefCalls.getRef(mappings.get().dualRef, value));
    }

    public SecondaryRef getSecondary() {
        return new SecondaryRef(DualRefCalls.getRef(mappings.get().dualRef, value));
    }

}
