/**
 * Visits the values of an annotation; each visit goes on to the next visitor, if any.
 */
public abstract class AnnotationVisitor {
    protected final int api;
    protected AnnotationVisitor delegate;

    protected AnnotationVisitor(int api, AnnotationVisitor delegate) {
        this.api = api;
        this.delegate = delegate;
    }

    public void visit(String name, Object value) {
        if (this.delegate != null) {
            this.delegate.visit(name, value);
        }
    }

    public void visitEnd() {
        if (this.delegate != null) {
            this.delegate.visitEnd();
        }
    }
}
