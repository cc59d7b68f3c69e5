public class SyncProxy extends ValueHolder2 {

    public SyncProxy(Object value) {
        super(value);
    }

}
