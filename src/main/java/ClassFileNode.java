/**
 * A class file as the exception table reads it: its constant pool.
 */
public class ClassFileNode {

    public final ConstantPool constants;

    public ClassFileNode(ConstantPool constants) {
        this.constants = constants;
    }
}
