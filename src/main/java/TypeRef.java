/**
 * The path to the annotated part of a type: a step count followed by two bytes per step.
 */
public class TypeRef {
    private final byte[] steps;

    public TypeRef(byte[] steps) {
        this.steps = steps;
    }

    // A missing path is written as zero steps.
    static void put(TypeRef path, ByteVector output) {
        if (path == null) {
            output.putByte(0);
        } else {
            output.putBytes(path.steps, 0, path.steps.length);
        }
    }
}
