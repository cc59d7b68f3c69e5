/**
 * The verifier types of the locals and the operand stack at one position of a method's code.
 */
public class Frame {
    private final State[] locals;
    private final State[] stack;
    private int top;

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

    public void push(State type) {
        this.stack[this.top++] = type;
    }

    public State pop() {
        return this.stack[--this.top];
    }

    public int getTopIndex() {
        return this.top - 1;
    }

    public void clearStack() {
        this.top = 0;
    }

    public Frame copy() {
        Frame copy = new Frame(this.locals.length, this.stack.length);
        System.arraycopy(this.locals, 0, copy.locals, 0, this.locals.length);
        System.arraycopy(this.stack, 0, copy.stack, 0, this.stack.length);
        copy.top = this.top;
        return copy;
    }
}
