import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;

import javassist.bytecode.AttributeInfo;
import javassist.bytecode.ClassFile;
import javassist.bytecode.FieldInfo;
import javassist.bytecode.MethodInfo;
import javassist.bytecode.SourceFileAttribute;

/**
 * Reads a class file (parsed by javassist) and replays its header, source file, fields and
 * method declarations into a class visitor.
 */
public class ClassReader {
    private final ClassFile classFile;

    public ClassReader(byte[] bytes, int offset, boolean checkVersion) {
        try {
            this.classFile = new ClassFile(new DataInputStream(new ByteArrayInputStream(bytes, offset, bytes.length - offset)));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        if (checkVersion && this.classFile.getMajorVersion() > 61) {
            throw new IllegalArgumentException("Unsupported class file major version " + this.classFile.getMajorVersion());
        }
    }

    private static String internal(String name) {
        return name == null ? null : name.replace('.', '/');
    }

    /**
     * prototypes and flags are taken for the visitor's sake; the attributes are replayed by name.
     */
    public void accept(ServerList visitor, Attribute[] prototypes, int flags) {
        String[] interfaces = this.classFile.getInterfaces();
        for (int i = 0; i < interfaces.length; ++i) {
            interfaces[i] = internal(interfaces[i]);
        }
        String superName = this.classFile.getName().equals("java.lang.Object") ? null : internal(this.classFile.getSuperclass());
        visitor.visit(this.classFile.getMinorVersion() << 16 | this.classFile.getMajorVersion(), this.classFile.getAccessFlags(), internal(this.classFile.getName()), null, superName, interfaces);
        SourceFileAttribute source = (SourceFileAttribute) this.classFile.getAttribute(SourceFileAttribute.tag);
        if (source != null) {
            visitor.visitSource(source.getFileName(), null);
        }
        for (FieldInfo field : (List<FieldInfo>) this.classFile.getFields()) {
            FieldVisitor fieldVisitor = visitor.visitField(field.getAccessFlags(), field.getName(), field.getDescriptor(), null, null);
            if (fieldVisitor != null) {
                fieldVisitor.visitEnd();
            }
        }
        for (MethodInfo method : (List<MethodInfo>) this.classFile.getMethods()) {
            String[] exceptions = method.getExceptionsAttribute() == null ? null : method.getExceptionsAttribute().getExceptions();
            if (exceptions != null) {
                for (int i = 0; i < exceptions.length; ++i) {
                    exceptions[i] = internal(exceptions[i]);
                }
            }
            visitor.visitMethod(method.getAccessFlags(), method.getName(), method.getDescriptor(), null, exceptions);
        }
        visitor.visitEnd();
    }
}
