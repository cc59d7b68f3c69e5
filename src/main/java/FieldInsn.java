/**
 * A field instruction: opcode, owner class, field name and descriptor.
 */
public class FieldInsn {
    public int opcode;
    public String owner;
    public String name;
    public String desc;

    public FieldInsn(int opcode, String owner, String name, String desc) {
        this.opcode = opcode;
        this.owner = owner;
        this.name = name;
        this.desc = desc;
    }

    @Override
    public String toString() {
        return this.opcode + " " + this.owner + '.' + this.name + ' ' + this.desc;
    }
}
