import javassist.bytecode.BadBytecode;
import javassist.bytecode.CodeAttribute;
import javassist.bytecode.CodeIterator;

/**
 * Steps through a method's code one instruction at a time (javassist's CodeIterator) and reads
 * operands at any position.
 */
public class CodeReader extends CodeIterator {
    CodeReader(CodeAttribute code) {
        super(code);
    }

    // Moves past the current instruction and gives its position.
    private int step() throws AnalyzerException {
        try {
            return next();
        } catch (BadBytecode e) {
            throw new AnalyzerException(e.getMessage());
        }
    }

    public int nextOffset() throws AnalyzerException {
        return step();
    }

    public void skipInstruction() throws AnalyzerException {
        step();
    }

    public void seek(int pos) {
        move(pos);
    }

    public void reset() {
        begin();
    }

    public int opcodeAt(int pos) {
        return byteAt(pos);
    }

    public int readInt(int pos) {
        return s32bitAt(pos);
    }

    public int readShort(int pos) {
        return s16bitAt(pos);
    }

    public int readOffset(int pos) {
        return s16bitAt(pos);
    }

    public LocalVariableTable getLocalVariableTable() {
        return new LocalVariableTable(get().getExceptionTable());
    }

    public int getMaxLocals() {
        return get().getMaxLocals();
    }

    public int getMaxStack() {
        return get().getMaxStack();
    }
}
