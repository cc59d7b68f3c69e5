/**
 * Walks a table of branch entries. An entry is a one-byte kind followed by two-byte operands:
 * the branch targets, and for a switch the key, default, low and high. Each kind has its hook,
 * which gets the position of the entry's operands first.
 */
class BytecodeWalker {
    // Operand count of each kind, in the order of the hooks below.
    private static final int[] OPERANDS = {2, 1, 1, 1, 4, 1, 2, 3, 1, 2, 3, 2, 1};
    final byte[] code;

    BytecodeWalker(byte[] code) {
        this.code = code;
    }

    private int operand(int pos, int i) {
        return (this.code[pos + 2 * i] & 0xff) << 8 | this.code[pos + 2 * i + 1] & 0xff;
    }

    /**
     * Hands the entry of the given kind whose operands start at pos to its hook; gives the
     * position just past the entry.
     */
    int decodeOperand(int pos, int type) throws Exception {
        switch (type) {
            case 0: visitCompare(pos, operand(pos, 0), operand(pos, 1)); break;
            case 1: visitSubroutine(pos, operand(pos, 0)); break;
            case 2: visitGoto(pos, operand(pos, 0)); break;
            case 3: visitExit(pos, operand(pos, 0)); break;
            case 4: visitSwitch(pos, operand(pos, 0), operand(pos, 1), operand(pos, 2), operand(pos, 3)); break;
            case 5: return visitBlock(pos, operand(pos, 0));
            case 6: return visitCondition(pos, operand(pos, 0), operand(pos, 1));
            case 7: visitMultiBranch(pos, operand(pos, 0), operand(pos, 1), operand(pos, 2)); break;
            case 8: visitJump(pos, operand(pos, 0)); break;
            case 9: visitBranch(pos, operand(pos, 0), operand(pos, 1)); break;
            case 10: visitTripleJump(pos, operand(pos, 0), operand(pos, 1), operand(pos, 2)); break;
            case 11: visitFork(pos, operand(pos, 0), operand(pos, 1)); break;
            case 12: visitHandler(pos, operand(pos, 0)); break;
            default: throw new IllegalArgumentException("bad entry kind " + type);
        }
        return pos + 2 * OPERANDS[type];
    }

    // The position where the entry after a decoded one starts.
    int getOperandIndex(int decoded) {
        return decoded;
    }

    void visitCompare(int index, int trueTarget, int falseTarget) throws Exception {
    }

    void visitSubroutine(int index, int target) throws Exception {
    }

    void visitGoto(int index, int target) throws Exception {
    }

    void visitExit(int index, int target) throws Exception {
    }

    void visitSwitch(int index, int key, int defaultTarget, int low, int high) throws Exception {
    }

    int visitBlock(int index, int target) throws Exception {
        return index + 2;
    }

    int visitCondition(int index, int trueTarget, int falseTarget) throws Exception {
        return index + 4;
    }

    void visitMultiBranch(int index, int target0, int target1, int target2) throws Exception {
    }

    void visitJump(int index, int target) throws Exception {
    }

    void visitBranch(int index, int trueTarget, int falseTarget) throws Exception {
    }

    void visitTripleJump(int index, int target0, int target1, int target2) throws Exception {
    }

    void visitFork(int index, int trueTarget, int falseTarget) throws Exception {
    }

    void visitHandler(int index, int target) throws Exception {
    }
}
