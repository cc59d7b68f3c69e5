import java.io.DataInputStream;
import java.io.IOException;

/**
 * The StackMap attribute of a method's code: a table of frames that AttributeWalker walks.
 */
public class CodeAttribute extends Attribute {
    public static final String STACK_MAP_NAME = "StackMap";

    CodeAttribute(ConstantPool constantPool, int name, DataInputStream data) throws IOException {
        super(constantPool, name, data);
    }

    public CodeAttribute(ConstantPool constantPool, byte[] info) {
        super(constantPool, STACK_MAP_NAME, info);
    }
}
