// A method call in the game's bytecode: the opcode, the owner class, the method name and descriptor.
public class Signature {

    public final int opcode;
    public final String owner, name, descriptor;

    public Signature(int opcode, String owner, String name, String descriptor) {
        this.opcode = opcode;
        this.owner = owner;
        this.name = name;
        this.descriptor = descriptor;
    }
}
