/**
 * Byte vector that also takes the target part of a type annotation, as Instruction.dispatch
 * splits it: one short, one byte, a whole int, or a byte followed by a short.
 */
public class InstructionVisitor extends ByteVector {
    public void visitSingle(int value) {
        putShort(value);
    }

    public void visitOpOnly(int value) {
        putByte(value);
    }

    public void visitRaw(int value) {
        putInt(value);
    }

    public void visitTwoArgs(int first, int second) {
        putByte(first).putShort(second);
    }
}
