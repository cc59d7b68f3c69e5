/*
 * Represents a marker attribute with no payload: it is built with empty info, so copying it to
 * another constant pool just creates a fresh empty one.
 */
import java.io.DataInputStream;
import java.io.IOException;
import java.util.Map;

public class SyntheticAttribute extends Attribute {
    public static final String SYNTHETIC_NAME = "Synthetic";

    @Override
    public Attribute copyWithPool(ConstantPool constantPool, Map map) {
        return new SyntheticAttribute(constantPool);
    }

    public SyntheticAttribute(ConstantPool constantPool) {
        super(constantPool, SYNTHETIC_NAME, new byte[0]);
    }

    SyntheticAttribute(ConstantPool constantPool, int name, DataInputStream data) throws IOException {
        super(constantPool, name, data);
    }
}
