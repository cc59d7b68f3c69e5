import javassist.bytecode.Opcode;

/**
 * Gives the JVM opcode constants to the jump helpers.
 */
public interface JumpMarker extends Opcode {
}
