// A service slot that ServiceLocator.initServices creates; nothing reads it beyond that.
public class FieldAdapter {
}
