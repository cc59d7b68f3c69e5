public class SupportProxy extends ValueHolder2 {

    public SupportProxy(Object value) {
        super(value);
    }

    public boolean isSupported() {
        if (Version.getCached() >= 35 && !TeamFlag.targetClass.isInstance(getValue()))
            return false;
        return SupportCalls.isSupported(mappings.get().support, value);
    }

}
