/**
 * Visits the code of a method; each visit goes on to the delegate, if any.
 */
public abstract class Renderer2 {
    protected final int api;
    protected Renderer2 delegate;

    protected Renderer2(int api) {
        this.api = api;
    }

    public void writeFrame(int kind, int localCount, Object[] locals, int stackCount, Object[] stack) {
        if (this.delegate != null) {
            this.delegate.writeFrame(kind, localCount, locals, stackCount, stack);
        }
    }

    public void writeTypeInstruction(int opcode, String type) {
        if (this.delegate != null) {
            this.delegate.writeTypeInstruction(opcode, type);
        }
    }

    public void writeMultiNewArray(String descriptor, int dimensions) {
        if (this.delegate != null) {
            this.delegate.writeMultiNewArray(descriptor, dimensions);
        }
    }

    public void writeLookupSwitch(TreeOwner defaultLabel, int[] keys, TreeOwner[] labels) {
        if (this.delegate != null) {
            this.delegate.writeLookupSwitch(defaultLabel, keys, labels);
        }
    }

    public void writeLineNumber(int line, TreeOwner start) {
        if (this.delegate != null) {
            this.delegate.writeLineNumber(line, start);
        }
    }

    public void beginBatch(TreeOwner start, TreeOwner end, TreeOwner handler, String type) {
        if (this.delegate != null) {
            this.delegate.beginBatch(start, end, handler, type);
        }
    }

    public AnnotationVisitor beginVisit(int typeRef, TypeRef typePath, String descriptor, boolean visible) {
        return this.delegate != null ? this.delegate.beginVisit(typeRef, typePath, descriptor, visible) : null;
    }
}
