public class FloatVector3 extends ValueHolder2 {

    public FloatVector3(Object value) {
        super(value);
    }

    public Quaternion rotation(float angle) {
        return new Quaternion(application.getGame().floatVectorOps.rotation(value, angle));
    }

    public static FloatVector3 of(float x, float y, float z) {
        return new FloatVector3(FloatVectorHelpers.create(application.getGame().floatVectorOps, x, y, z));
    }

}
