import javassist.bytecode.Opcode;

/**
 * Analyses method code; its implementations see the JVM opcode constants.
 */
public interface Analyzer extends Opcode {
}
