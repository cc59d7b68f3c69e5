/**
 * The verifier types of the locals and the operand stack at one position of a method's code.
 * jsrMerged and retMerged tell whether the state before a jsr and after its subroutine's ret
 * have both reached the position after that jsr.
 */
public class Frame {
    private final State[] locals;
    private final State[] stack;
    private int top;
    boolean jsrMerged;
    boolean retMerged;

    public Frame(int locals, int stack) {
        this.locals = new State[locals];
        this.stack = new State[stack];
    }

    public State getLocal(int index) {
        return this.locals[index];
    }

    public void setLocal(int index, State type) {
        this.locals[index] = type;
    }

    public int localsLength() {
        return this.locals.length;
    }

    public void push(State type) {
        this.stack[this.top++] = type;
    }

    public State pop() {
        return this.stack[--this.top];
    }

    public State peek() {
        return this.stack[this.top - 1];
    }

    public State getStack(int index) {
        return this.stack[index];
    }

    public void clearStack() {
        this.top = 0;
    }

    public Frame copy() {
        Frame copy = copyStack();
        System.arraycopy(this.locals, 0, copy.locals, 0, this.locals.length);
        return copy;
    }

    Frame copyStack() {
        Frame copy = new Frame(this.locals.length, this.stack.length);
        System.arraycopy(this.stack, 0, copy.stack, 0, this.stack.length);
        copy.top = this.top;
        return copy;
    }

    private static boolean mergeSlot(State[] into, State[] from, int index) {
        State previous = into[index];
        if (previous == null) {
            into[index] = from[index];
            return from[index] != null;
        }
        State merged = previous.mergeWith(from[index]);
        into[index] = merged;
        // Typeless states (null, top, uninitialised) are told apart by identity alone.
        boolean same = merged == previous || merged.getLocalType() != null && previous.getLocalType() != null && merged.equals(previous);
        return !same || merged.consumeChanged();
    }

    /**
     * Merges another frame's types into this one; gives whether any type changed.
     */
    public boolean merge(Frame frame) {
        boolean changed = false;
        for (int i = 0; i < this.locals.length; ++i) {
            changed |= mergeSlot(this.locals, frame.locals, i);
        }
        return mergeStack(frame) || changed;
    }

    boolean mergeStack(Frame frame) {
        if (this.top != frame.top) {
            throw new IllegalStateException("Operand stacks could not be merged, they are different sizes!");
        }
        boolean changed = false;
        for (int i = 0; i < this.top; ++i) {
            changed |= mergeSlot(this.stack, frame.stack, i);
        }
        return changed;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("locals = [");
        for (int i = 0; i < this.locals.length; ++i) {
            builder.append(i > 0 ? ", " : "").append(this.locals[i]);
        }
        builder.append("] stack = [");
        for (int i = 0; i < this.top; ++i) {
            builder.append(i > 0 ? ", " : "").append(this.stack[i]);
        }
        return builder.append(']').toString();
    }
}
