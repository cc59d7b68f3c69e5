/**
 * A basic block of a method's code: where it starts, how long it is, the blocks it leads to,
 * whether it always leaves (return, throw, goto), and how many places lead into it.
 */
public class Child {

    final int start;
    int length;
    Child[] stack;
    boolean locals;
    int refCount;

    public Child(int start) {
        this.start = start;
    }
}
