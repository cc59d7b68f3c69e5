/**
 * Visits a class: its header, members and attributes. Each visit goes on to the delegate, if any.
 */
public abstract class ServerList {
    protected final int api;
    protected ServerList delegate;

    protected ServerList(int api) {
        this.api = api;
    }

    public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
        if (this.delegate != null) {
            this.delegate.visit(version, access, name, signature, superName, interfaces);
        }
    }

    public void visitSource(String file, String debug) {
        if (this.delegate != null) {
            this.delegate.visitSource(file, debug);
        }
    }

    public ModuleVisitor visitModule(String name, int access, String version) {
        return this.delegate != null ? this.delegate.visitModule(name, access, version) : null;
    }

    public void visitNestHost(String nestHost) {
        if (this.delegate != null) {
            this.delegate.visitNestHost(nestHost);
        }
    }

    public void visitOuterClass(String owner, String name, String descriptor) {
        if (this.delegate != null) {
            this.delegate.visitOuterClass(owner, name, descriptor);
        }
    }

    public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
        return this.delegate != null ? this.delegate.visitAnnotation(descriptor, visible) : null;
    }

    public AnnotationVisitor visitTypeAnnotation(int typeRef, TypeRef typePath, String descriptor, boolean visible) {
        return this.delegate != null ? this.delegate.visitTypeAnnotation(typeRef, typePath, descriptor, visible) : null;
    }

    public void visitAttribute(Attribute attribute) {
        if (this.delegate != null) {
            this.delegate.visitAttribute(attribute);
        }
    }

    public void visitNestMember(String nestMember) {
        if (this.delegate != null) {
            this.delegate.visitNestMember(nestMember);
        }
    }

    public void visitPermittedSubclass(String permittedSubclass) {
        if (this.delegate != null) {
            this.delegate.visitPermittedSubclass(permittedSubclass);
        }
    }

    public void addBootstrapMethod(String bootstrapMethod, String arguments, String descriptor, int index) {
        if (this.delegate != null) {
            this.delegate.addBootstrapMethod(bootstrapMethod, arguments, descriptor, index);
        }
    }

    public DelegatingVisitor visitRecordComponent(String name, String descriptor, String signature) {
        return this.delegate != null ? this.delegate.visitRecordComponent(name, descriptor, signature) : null;
    }

    // A record component node hands itself on through this call.
    public void add(String name, String descriptor, String signature) {
        visitRecordComponent(name, descriptor, signature);
    }

    public FieldVisitor visitField(int access, String name, String descriptor, String signature, Object value) {
        return this.delegate != null ? this.delegate.visitField(access, name, descriptor, signature, value) : null;
    }

    public Renderer2 visitMethod(int access, String name, String descriptor, String signature, String[] exceptions) {
        return this.delegate != null ? this.delegate.visitMethod(access, name, descriptor, signature, exceptions) : null;
    }

    public void visitEnd() {
        if (this.delegate != null) {
            this.delegate.visitEnd();
        }
    }
}
