import java.io.ByteArrayOutputStream;

/**
 * Writes branch entries into the copy of a table, in the layout BytecodeWalker reads: the kind,
 * then the two-byte operands it is given. Switch entries keep only their default, low and high.
 */
class StreamReader {
    private final ByteArrayOutputStream output;
    final ConstantPool constantPool;

    StreamReader(ByteArrayOutputStream output, ConstantPool constantPool) {
        this.output = output;
        this.constantPool = constantPool;
    }

    private void write(int kind, int... operands) {
        this.output.write(kind);
        for (int operand : operands) {
            this.output.write(operand >>> 8);
            this.output.write(operand);
        }
    }

    // Writes the entry count.
    void reserve(int count) {
        this.output.write(count >>> 8);
        this.output.write(count);
    }

    void onCompare(int trueTarget, int falseTarget) {
        write(0, trueTarget, falseTarget);
    }

    void onSubroutine(int target) {
        write(1, target);
    }

    void onGoto(int target) {
        write(2, target);
    }

    void onExit(int target) {
        write(3, target);
    }

    void onSwitch(int defaultTarget, int low, int high) {
        write(4, 0, defaultTarget, low, high);
    }

    void onBlock(int target) {
        write(5, target);
    }

    void onCondition(int trueTarget, int falseTarget) {
        write(6, trueTarget, falseTarget);
    }

    void onMultiBranch(int target0, int target1, int target2) {
        write(7, target0, target1, target2);
    }

    void onJump(int target) {
        write(8, target);
    }

    void onBranch(int trueTarget, int falseTarget) {
        write(9, trueTarget, falseTarget);
    }

    void onTripleJump(int target0, int target1, int target2) {
        write(10, target0, target1, target2);
    }

    void onFork(int trueTarget, int falseTarget) {
        write(11, trueTarget, falseTarget);
    }

    void onHandler(int target) {
        write(12, target);
    }
}
