public class SoundRef extends ValueHolder2 {
    public static SoundRef create() {
        Object result = SoundHelpers.create(application.getGame().soundOps);
        return new SoundRef(result);
    }

    public SoundRef(Object value) {
        super(value);
    }

    /** The list itself. */
    public Object getData() {
        return value;
    }

}
