/**
 * A local variable instruction: opcode and slot.
 */
public class ALoadInsn {
    public int opcode;
    public int var;

    public ALoadInsn(int opcode, int var) {
        this.opcode = opcode;
        this.var = var;
    }

    @Override
    public String toString() {
        return this.opcode + " " + this.var;
    }
}
