/**
 * Walks a table in a code attribute's bytes and passes each instruction to visit hooks that do
 * nothing here. The table opens with a big-endian two-byte entry count. Each entry has a pc and a
 * count, then that many instructions, then a second count and run. Opcodes 7 and 8 take three
 * bytes with a two-byte operand; others take one.
 */
public class AttributeWalker {
    byte[] code;


    public void visitOperand8(int atPc, int constantPoolIndex) {
    }

    public int walkRange(int nextPc, int pc, int pcRange) {
        return walkEntries(nextPc, pc, pcRange, false);
    }

    public int walkEntries(int nextPc, int pc, int pcRange, boolean isException) {
        for (int i = 0; i < pcRange; i++) {
            nextPc = walkOne(i, nextPc);
        }
        return nextPc;
    }

    public AttributeWalker(CodeAttribute codeAttribute) {
        code = codeAttribute.getInfo();
    }


    /**
     * Example bytes 0,1, 0,5, 0,2, 7,0,3, 1, 0,1, 8,0,9: visitEntry walks from index 6 and returns
     * 10, the count at index 10 is 1, and walkRange ends at 15.
     */
    public void walkTable() {
        int numEntries = (code[0] & 0xff) << 8 | code[0 + 1] & 0xff;
        int nextIndex = 2;

        for (int i = 0; i < numEntries; i++) {
            int pc = (code[nextIndex] & 0xff) << 8 | code[nextIndex + 1] & 0xff;
            int pcRange = (code[nextIndex + 2] & 0xff) << 8 | code[nextIndex + 2 + 1] & 0xff;
            nextIndex = visitEntry(nextIndex + 4, pc, pcRange);
            nextIndex = walkRange(nextIndex + 2, pc, (code[nextIndex] & 0xff) << 8 | code[nextIndex + 1] & 0xff);
        }
    }

    public void visitOpcode7(int atPc, int branch) {
    }


    int walkOne(int i, int nextPc) {
        byte opcode = code[nextPc];

        if (opcode == 7) {
            visitOpcode7(nextPc, (code[nextPc + 1] & 0xff) << 8 | code[nextPc + 1 + 1] & 0xff);
            nextPc += 3;

        } else if (opcode == 8) {
            visitOperand8(nextPc, (code[nextPc + 1] & 0xff) << 8 | code[nextPc + 1 + 1] & 0xff);
            nextPc += 3;

        } else {
            visitOther(nextPc, opcode);
            nextPc++;
        }
        return nextPc;
    }

    public int visitEntry(int nextPc, int pc, int pcRange) {
        return walkEntries(nextPc, pc, pcRange, true);
    }

    public void visitOther(int atPc, byte opcode) {
    }
}
