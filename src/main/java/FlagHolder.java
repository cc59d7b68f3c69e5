public class FlagHolder extends ValueHolder2 {
    public FlagHolder(Object value) {
        super(value);
    }

    public boolean isSet() {
        return FlagHelpers.isSet(application.getGame().flagOps, this.value);
    }
}
