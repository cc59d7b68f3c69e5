/**
 * Visits a field's attributes; each visit goes on to the next visitor, if any.
 */
public abstract class FieldVisitor {
    protected final int api;
    protected FieldVisitor delegate;

    protected FieldVisitor(int api) {
        this.api = api;
    }

    public void visitAttribute(Attribute attribute) {
        if (this.delegate != null) {
            this.delegate.visitAttribute(attribute);
        }
    }

    public void visitEnd() {
        if (this.delegate != null) {
            this.delegate.visitEnd();
        }
    }
}
