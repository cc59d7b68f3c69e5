import javassist.bytecode.ExceptionTable;

/**
 * The exception table of a method's code: per row the covered range, the handler and the caught
 * type.
 */
public class LocalVariableTable {
    private final ExceptionTable table;

    LocalVariableTable(ExceptionTable table) {
        this.table = table;
    }

    public int size() {
        return this.table.size();
    }

    public int getCount() {
        return this.table.size();
    }

    // The pool index of the caught class of row i, 0 for any.
    public int select(int i) {
        return this.table.catchType(i);
    }

    public int getStart(int i) {
        return this.table.startPc(i);
    }

    public int getEnd(int i) {
        return this.table.endPc(i);
    }

    public int getVariableIndex(int i) {
        return this.table.handlerPc(i);
    }
}
