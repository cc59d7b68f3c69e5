/**
 * A method of a class file (javassist's MethodInfo): flags, descriptor, pool and code.
 */
public class MethodInfo {
    private final javassist.bytecode.MethodInfo method;

    public MethodInfo(javassist.bytecode.MethodInfo method) {
        this.method = method;
    }

    public int getAccessFlags() {
        return this.method.getAccessFlags();
    }

    public String getDescriptor() {
        return this.method.getDescriptor();
    }

    public ConstantPool getConstantPool() {
        return new ConstantPool(this.method.getConstPool());
    }

    // A reader at the start of the code, or null for a method without code.
    public CodeReader getCode() {
        return this.method.getCodeAttribute() == null ? null : new CodeReader(this.method.getCodeAttribute());
    }
}
