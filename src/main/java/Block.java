/**
 * A place where a basic block starts or ends while PoolBase scans a method's code: the block it
 * opens, and for a jump or return the blocks it leads to.
 */
public class Block implements Comparable<Block> {

    final int start;
    Child child;
    Child[] stack;
    int length;
    boolean locals;

    public Block(int start) {
        this.start = start;
    }

    /** The instruction here ends the block: it leads to the given blocks, or always leaves it. */
    void setTerminator(Child[] targets, int size, boolean always) {
        this.stack = targets;
        this.length = size;
        this.locals = always;
    }

    @Override
    public int compareTo(Block other) {
        return Integer.compare(start, other.start);
    }
}
