/**
 * Visits a module declaration; each visit goes on to the next visitor, if any.
 */
public abstract class ModuleVisitor {
    protected final int api;
    protected ModuleVisitor delegate;

    protected ModuleVisitor(int api) {
        this.api = api;
    }

    public void visitEnd() {
        if (this.delegate != null) {
            this.delegate.visitEnd();
        }
    }
}
